/*
 * Subclasses FileProvider without adding any behavior, giving the app its own provider class.
 */
package com.melnorel.szsa.utils;

import androidx.core.content.FileProvider;

public class EHomeFileProvider extends FileProvider {
}
