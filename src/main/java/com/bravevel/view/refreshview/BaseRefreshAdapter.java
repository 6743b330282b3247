/*
 * Backs a RecyclerView with a list of items followed by footer views. Positions below data.size()
 * are rows bound through convert, and later positions are footers. A footer's view type is a
 * negative number built from its index in footerTypeViews, so onCreateViewHolder can tell footers
 * from row types and hand back the same View object. Every change to the data or the footers calls
 * notifyDataSetChanged, so the whole list is rebound.
 */
package com.bravevel.view.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.adapter.ItemTypeProvider;
import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for an ExRefreshView. One layout for every row, or, with a null layout, the
 * ItemTypeProvider from createMultiTypeSupport()/getItemTypeProvider(). Footer views follow the
 * data rows. Subclasses bind a row in convert() (older ones in bindItem()).
 */
public abstract class BaseRefreshAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Footer types are -512 plus the footer's index, so up to 512 footers stay negative; row types
     * from an ItemTypeProvider must not be negative or they are taken for footers.
     */
    private static final int FOOTER_TYPE_BASE = -512;

    protected Context context;
    protected Context mContext;
    protected List<T> data;
    private Integer layoutId;
    private ItemTypeProvider<T> itemTypeProvider;
    private List<View> footerViews = new ArrayList<>();
    /**
     * footerTypeViews is only ever added to, so a footer that is removed and added again gets back
     * the same type number; footerViews holds what is shown, in order.
     */
    private List<View> footerTypeViews = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRefreshAdapter(Context context, List<T> data, Integer layoutId) {
        this.context = context;
        this.mContext = context;
        // A null list becomes an empty ArrayList; otherwise the caller's list is kept, and addData
        // writes into it.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutId = layoutId;
        if (layoutId == null)
            itemTypeProvider = createMultiTypeSupport();
    }

    protected ItemTypeProvider<T> createMultiTypeSupport() {
        return getItemTypeProvider();
    }

    protected ItemTypeProvider<T> getItemTypeProvider() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        // setData copies the list, so later changes to the caller's list do not reach the adapter;
        // a null list throws NullPointerException.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setAll(List<T> list) {
        setData(list);
    }

    public void setItems(List<T> list) {
        setData(list);
    }

    public void addData(List<T> list) {
        // Appends in place, so a list handed to the constructor changes too.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        addData(list);
    }

    public void addItems(List<T> list) {
        addData(list);
    }

    public void addFooterView(View view) {
        // Adding the same view twice neither shows it twice nor gives it a second type.
        if (!footerViews.contains(view))
            footerViews.add(view);
        if (!footerTypeViews.contains(view))
            footerTypeViews.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        // The view stays in footerTypeViews and keeps its type index.
        footerViews.remove(view);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size())
            return FOOTER_TYPE_BASE + footerTypeViews.indexOf(footerViews.get(position - data.size()));
        // With a single layout every row is type 0.
        return itemTypeProvider == null ? 0 : itemTypeProvider.getItemType(position, data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0)
            return new ViewHolder(footerTypeViews.get(viewType - FOOTER_TYPE_BASE));
        // In single-layout mode layoutId was non-null at construction, so unboxing it here does
        // not fail.
        int layout = itemTypeProvider == null ? layoutId : itemTypeProvider.getLayoutId(viewType);
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Footers have nothing to bind.
        if (position >= data.size())
            return;
        final T item = data.get(position);
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position, v, item));
        // The view type is computed again so convert receives the type this holder was created
        // for.
        convert(holder, getItemViewType(position), position, item);
    }

    public void convert(ViewHolder holder, int viewType, int position, T item) {
        bindItem(holder, viewType, position, item);
    }

    public void bindItem(ViewHolder holder, int viewType, int position, T item) {
    }
}
