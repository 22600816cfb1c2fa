/*
 * Declares an empty class with no declared members.
 */
package com.landazo.ui.other.search;

public class GoodsSearchActivity {}
