/*
 * Header and footer operations that BaseSuperAdapter implements; every position counts headers
 * first, then data rows, then footers.
 */
package com.bravevel.adapter;

import android.view.View;

interface HeaderFooter {

    void addHeaderView(View headerView);

    void addFooterView(View footerView);

    boolean removeHeaderView(View headerView);

    boolean removeFooterView(View footerView);

    boolean isHeaderPosition(int position);

    boolean isFooterPosition(int position);

    int getHeaderCount();

    int getFooterCount();

}
