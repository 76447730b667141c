/*
 * Stand-in for the app's Facebook feed holder, which no registry serves; the screens only create
 * it.
 */
package com.facebook;

public class Feed {
}
