/*
 * Declares an empty public request class that holds no fields or methods.
 */
package com.lib.base.net.request;

public class BoxRequestInfo {
}
