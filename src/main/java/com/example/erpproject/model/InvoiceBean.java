package com.example.erpproject.model;

import java.io.Serializable;

/**
 * The invoice held by CreateOrderBean. No present code reads or fills one.
 */
public class InvoiceBean implements Serializable {
}
