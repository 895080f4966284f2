package com.example.erpproject.model;

import java.io.Serializable;

/**
 * Element type of the list handed to BannerImageLoader. The callers pass an empty list and read
 * nothing from it.
 */
public class ColorInfo implements Serializable {
}
