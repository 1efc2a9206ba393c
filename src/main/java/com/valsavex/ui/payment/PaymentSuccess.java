package com.valsavex.ui.payment;

/**
 * A paid payment's outcome, shown like PaymentDetails (ClickRouter kind 7 is its button).
 */
public class PaymentSuccess extends PaymentDetails {
}
