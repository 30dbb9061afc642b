/*
 * Integer constants for two entry modes, normal and independent.
 */
package com.velvilin.library_translation.contract;

public interface EnterMode {
    int NORMAL = 0;
    int INDEPENDENT = 1;
}
