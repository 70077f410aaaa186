/*
 * Checked exception with no fields or message, marked deprecated.
 */
package com.renbera.app.data.api;

@Deprecated
public class NoNetWorkAvailableException extends Exception {}
