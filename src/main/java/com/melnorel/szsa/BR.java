/*
 * Binding variable ids; DataBinderMapperImpl's InnerBrLookup maps each back to its name.
 */
package com.melnorel.szsa;

public class BR {
    public static final int _all = 0;

    public static final int bean = 1;

    public static final int loginView = 2;

    public static final int model = 3;
}
