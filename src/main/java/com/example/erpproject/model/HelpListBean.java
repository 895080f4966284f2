package com.example.erpproject.model;

import java.io.Serializable;

/**
 * Element type of a list HelpListActivity declares but never fills; the help entries come from
 * ArticleListBean.
 */
public class HelpListBean implements Serializable {
}
