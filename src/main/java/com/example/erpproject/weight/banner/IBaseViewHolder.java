/*
 * Declares the two steps of a banner adapter: creating a VH holder, then binding one T item into
 * it.
 */
package com.example.erpproject.weight.banner;

import android.view.ViewGroup;

public interface IBaseViewHolder<T ,VH> {

    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder,T data, int position, int pageSize, int realPosition);

}
