/*
 * Holds one package-private ordersId string with no accessors.
 */
package com.example.erpproject.model;

public class SubEvaluateBean {
    String ordersId;
}
