// Stand-in for Vungle's VungleException: the error a Vungle ad reports.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
