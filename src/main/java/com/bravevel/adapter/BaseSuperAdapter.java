/*
 * Drives a RecyclerView list of header views, then data rows, then footer views, and binds
 * per-type click, long-click and touch callbacks to each data row. Adapter positions fall into
 * three ranges: header types count up from -256, footer types count up from -512, and data rows
 * take their types from the ItemTypeProvider. Subclasses supply createItemViewHolder and convert.
 * onBindViewHolder calls convert, then installs the listeners registered through the setters, and
 * every callback receives the row's adapter position minus the header count. Adding a header or
 * footer notifies an insert and refreshes grid span sizes; staggered grids get full span as views
 * attach.
 */
package com.bravevel.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.recycler.OnItemLongClickListener;
import com.bravevel.recycler.OnItemTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 *     This adapter is where you should begin your custom adapter implementations
 * </p>
 *
 * 1、自由增删HeaderView和FooterView <br>
 * 2、FullSpan自动设置 <br>
 * 3、支持点击监听：单个数据ItemView点击监听、单个数据的某个子View点击监听、各个类型的数据监听，例如setItemClickListener(2, listener) <br>
 * 4、完美地支持多布局类型 <br>
 *
 */
public abstract class BaseSuperAdapter<DATA> extends RecyclerView.Adapter<ViewHolder> implements
        HeaderFooter, LayoutManagerAccess, ItemBinder<DATA, ViewHolder>{
    /**
     * Type of every data row in the single-type constructor, and the key that the single-type
     * listener overloads register under.
     */
    private static final int BASE_TYPE = 0;
    /**
     * Header at index i gets view type -256 + i, so headers take types from -256 upward;
     * onCreateViewHolder subtracts this base to recover the index.
     */
    private static final int HEADER_TYPE_BASE = -256;
    /**
     * Footer at index j gets type -512 + j. Any type below -256 is read back as a footer, e.g.
     * -512 maps to footer 0.
     */
    private static final int FOOTER_TYPE_BASE = -512;

    /**
     * Set only while the adapter is attached; getLayoutManager returns null and
     * setupGridSpanSizeLookup does nothing while this is null.
     */
    private RecyclerView recyclerView;

    /**
     * Nested maps: the outer key is the view type and the inner key is the child view id. The
     * setters drop an inner map once it becomes empty.
     */
    private SparseArray<SparseArray<OnItemClickListener<DATA>>> childClickListeners = new SparseArray<>();
    private SparseArray<SparseArray<OnItemLongClickListener<DATA>>> childLongClickListeners = new SparseArray<>();
    private SparseArray<SparseArray<OnItemTouchListener<DATA>>> childTouchListeners = new SparseArray<>();
    /**
     * Keyed by view type, with one listener per type for the whole row view.
     */
    private SparseArray<OnItemClickListener<DATA>> itemClickListeners = new SparseArray<>();
    private SparseArray<OnItemLongClickListener<DATA>> itemLongClickListeners = new SparseArray<>();
    private SparseArray<OnItemTouchListener<DATA>> itemTouchListeners = new SparseArray<>();

    /**
     * List order is display order: an index in headerViews equals the adapter position, and
     * footers follow the data rows.
     */
    protected List<View> headerViews = new ArrayList<>();
    protected List<View> footerViews = new ArrayList<>();

    protected Context context;
    /**
     * May be null in the multi-type constructor when createItemTypeProvider returns null;
     * getItemViewType then gives every data row BASE_TYPE.
     */
    protected ItemTypeProvider<DATA> itemTypeProvider;
    protected List<DATA> data;

    /**
     * single type
     *
     * @param context
     * @param data
     * @param viewType viewType
     */
    public BaseSuperAdapter(Context context, List<DATA> data, final int viewType) {
        this.context = context;
        // The caller's list is copied, so later changes to it are not seen here, and a null list
        // becomes empty. getData returns this internal copy.
        this.data = data == null ? new ArrayList<DATA>() : new ArrayList<>(data);
        // Single-type provider: getItemType reports BASE_TYPE for every row, and getLayoutId
        // returns the viewType argument unchanged.
        itemTypeProvider = new ItemTypeProvider<DATA>() {
            @Override
            public int getLayoutId(int index) {
                return viewType;
            }


            @Override
            public int getItemType(int index, DATA data) {
                return BASE_TYPE;
            }
        };
    }

    /**
     * multi type
     *
     * @param context
     * @param data
     * @param itemTypeProvider
     */
    public BaseSuperAdapter(Context context, List<DATA> data, ItemTypeProvider<DATA> itemTypeProvider) {
        this.context = context;
        this.data = data == null ? new ArrayList<DATA>() : new ArrayList<>(data);
        // A null provider falls back to createItemTypeProvider, which returns null unless a
        // subclass overrides it.
        this.itemTypeProvider = itemTypeProvider == null ? createItemTypeProvider() : itemTypeProvider;
    }

    protected ItemTypeProvider<DATA> createItemTypeProvider() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public List<DATA> getData() {
        // Returns the adapter's own list rather than a copy; changing it without a notify call
        // leaves the RecyclerView out of step with getItemCount.
        return data;
    }

    /**
     * Convenient way to register multiple views to listen for click events.
     * <br/>
     * If you need to know the {@link ViewHolder holder}, you can {@code setTag()} for your ChildView.
     * <br/>
     * If there is already a click listener here, it will be overwritten.
     *
     * @param viewType             for multi type
     * @param childViewId          the child view id
     * @param childClickListener
     */
    public void setChildClickListener(int viewType, int childViewId, OnItemClickListener<DATA> childClickListener) {
        // Three cases: the first listener for a type creates its inner map; null with no map
        // returns at once; null with a map removes the id and drops the map once it is empty.
        SparseArray<OnItemClickListener<DATA>> listeners = childClickListeners.get(viewType);
        if (listeners == null && childClickListener != null) {
            listeners =  new SparseArray<>();
            childClickListeners.put(viewType, listeners);
        } else if (listeners == null && childClickListener == null) {
            return;
        }
        if (childClickListener == null) {
            listeners.remove(childViewId);
            if (listeners.size() == 0) {
                childClickListeners.remove(viewType);
            }
        } else {
            listeners.put(childViewId, childClickListener);
        }
    }

    /**
     * single type
     * see {@link #setChildClickListener(int, int, OnItemClickListener)}
     *
     * @param childViewId
     * @param childClickListener
     */
    public void setChildClickListener(int childViewId, OnItemClickListener<DATA> childClickListener) {
        setChildClickListener(BASE_TYPE, childViewId, childClickListener);
    }

    /**
     * Convenient way to register multiple views to listen for long click events.
     * <br/>
     * If you need to know the {@link ViewHolder holder}, you can {@code setTag()} for your ChildView.
     * <br/>
     * If there is already a long click listener here, it will be overwritten.
     *
     * @param viewType             for multi type
     * @param childViewId          the child view id
     * @param childLongClickListener
     */
    public void setChildLongClickListener(int viewType, int childViewId, OnItemLongClickListener<DATA> childLongClickListener) {
        // Same create, remove and prune steps as setChildClickListener, applied to long-click
        // listeners.
        SparseArray<OnItemLongClickListener<DATA>> listeners = childLongClickListeners.get(viewType);
        if (listeners == null && childLongClickListener != null) {
            listeners =  new SparseArray<>();
            childLongClickListeners.put(viewType, listeners);
        } else if (listeners == null && childLongClickListener == null) {
            return;
        }
        if (childLongClickListener == null) {
            listeners.remove(childViewId);
            if (listeners.size() == 0) {
                childLongClickListeners.remove(viewType);
            }
        } else {
            listeners.put(childViewId, childLongClickListener);
        }
    }

    /**
     * single type
     * see {@link #setChildLongClickListener(int, int, OnItemLongClickListener)}
     *
     * @param childViewId
     * @param childLongClickListener
     */
    public void setChildLongClickListener(int childViewId, OnItemLongClickListener<DATA> childLongClickListener) {
        setChildLongClickListener(BASE_TYPE, childViewId, childLongClickListener);
    }

    public void setChildTouchListener(int viewType, int childViewId, OnItemTouchListener<DATA> childTouchListener) {
        // Same create, remove and prune steps as setChildClickListener, applied to touch
        // listeners.
        SparseArray<OnItemTouchListener<DATA>> listeners = childTouchListeners.get(viewType);
        if (listeners == null && childTouchListener != null) {
            listeners =  new SparseArray<>();
            childTouchListeners.put(viewType, listeners);
        } else if (listeners == null && childTouchListener == null) {
            return;
        }
        if (childTouchListener == null) {
            listeners.remove(childViewId);
            if (listeners.size() == 0) {
                childTouchListeners.remove(viewType);
            }
        } else {
            listeners.put(childViewId, childTouchListener);
        }
    }

    /**
     * single type
     * see {@link #setChildTouchListener(int, int, OnItemTouchListener)}
     *
     * @param childViewId
     * @param childTouchListener
     */
    public void setChildTouchListener(int childViewId, OnItemTouchListener<DATA> childTouchListener) {
        setChildTouchListener(BASE_TYPE, childViewId, childTouchListener);
    }

    /**
     * Register a callback to be invoked when an item in this RecyclerView has been clicked.
     * <br/>
     * If there is already a click listener here, it will be overwritten.
     *
     * @param viewType    for multi type
     * @param itemListener
     */
    public void setItemClickListener(int viewType, OnItemClickListener<DATA> itemListener) {
        // Null unregisters the row listener for this type; any other value replaces the previous
        // one.
        if (itemListener == null) {
            itemClickListeners.remove(viewType);
        } else {
            itemClickListeners.put(viewType, itemListener);
        }
    }

    /**
     * single type
     * see {@link #setItemClickListener(int, OnItemClickListener)}
     *
     * @param itemListener
     */
    public void setItemClickListener(OnItemClickListener<DATA> itemListener) {
        setItemClickListener(BASE_TYPE, itemListener);
    }

    /**
     * Register a callback to be invoked when an item in this RecyclerView has been clicked and held.
     * <br/>
     * If there is already a long click listener here, it will be overwritten.
     *
     * @param viewType    for multi type
     * @param itemListener
     */
    public void setItemLongClickListener(int viewType, OnItemLongClickListener<DATA> itemListener) {
        if (itemListener == null) {
            itemLongClickListeners.remove(viewType);
        } else {
            itemLongClickListeners.put(viewType, itemListener);
        }
    }

    /**
     * single type
     * see {@link #setItemLongClickListener(int, OnItemLongClickListener)}
     *
     * @param itemListener
     */
    public void setItemLongClickListener(OnItemLongClickListener<DATA> itemListener) {
        setItemLongClickListener(BASE_TYPE, itemListener);
    }


    public void setItemTouchListener(int viewType, OnItemTouchListener<DATA> itemListener) {
        if (itemListener == null) {
            itemTouchListeners.remove(viewType);
        } else {
            itemTouchListeners.put(viewType, itemListener);
        }
    }

    /**
     * single type
     * see {@link #setItemTouchListener(int, OnItemTouchListener)}
     *
     * @param itemListener
     */
    public void setItemTouchListener(OnItemTouchListener<DATA> itemListener) {
        setItemTouchListener(BASE_TYPE, itemListener);
    }

    @Override
    public long getItemId(int position) {
        // Ids are adapter positions, so an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example with 2 headers, 5 data rows and 1 footer: position 1 gives -255 (header
        // 1), position 7 gives 7 - 2 - 5 - 512 = -512 (footer 0), and position 4 asks the provider
        // about data index 2.
        int type = 0;
        if (isHeaderPosition(position)) {
            type = position + BASE_TYPE + HEADER_TYPE_BASE;
        } else if (isFooterPosition(position)) {
            type = position - getHeaderCount() - getDataCount() + FOOTER_TYPE_BASE;
        } else {
            if (itemTypeProvider != null) {
                // Converts the adapter position into a data index before asking the provider and
                // reading the item.
                position = position - getHeaderCount();
                return itemTypeProvider.getItemType(position, data.get(position));
            }
            return BASE_TYPE;
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Negative types are headers or footers: the holder wraps the stored View at the index
        // recovered from the type. Types from -256 to -1 are headers, and lower types are footers.
        if (viewType < 0){
            if (viewType >= HEADER_TYPE_BASE) {
                return new ViewHolder(headerViews.get(viewType - HEADER_TYPE_BASE));
            } else {
                return new ViewHolder(footerViews.get(viewType - FOOTER_TYPE_BASE));
            }
        }
        // Only non-negative types, meaning data rows, reach the subclass.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The type is recomputed from the position. Headers and footers return early, so no
        // listeners are bound to them.
        int viewType = getItemViewType(position);
        if (viewType < 0) {
            return;
        }
        // From here on, position is a data index, and convert receives that index rather than the
        // adapter position.
        position = position - getHeaderCount();
        final DATA item = data.get(position);
        // The subclass fills the views first, and the listeners are attached afterwards. This runs
        // on every bind, so a recycled holder gets listeners tied to its new item.
        convert(viewHolder, viewType, position, item);

        // bind click listeners
        final ViewHolder holder = viewHolder;

        // bind child click listeners
        bindChildClicks(holder, viewType, item);
        // bind child long click listeners
        bindChildLongClicks(holder, viewType, item);
        // bind child touch listeners
        bindChildTouches(holder, viewType, item);

        // bind itemView click listeners
        bindItemClicks(holder, viewType, item);
        // bind itemView long click listeners
        bindItemLongClicks(holder, viewType, item);
        // bind itemView touch listeners
        bindItemTouches(holder, viewType, item);
    }

    private void bindChildClicks(final ViewHolder holder, int viewType, final DATA item) {
        // For each child id registered for this type, a new click listener is built around this
        // holder and item, and the holder receives it together with that id.
        SparseArray<OnItemClickListener<DATA>> listeners = childClickListeners.get(viewType);
        if (listeners != null) {
            final int size = listeners.size();
            for (int i = 0;i < size;++i) {
                final OnItemClickListener<DATA> listener = listeners.valueAt(i);
                // The item is fixed at bind time, but the position is read when the click happens,
                // so it reflects any moves since binding.
                holder.bindClickListener(listeners.keyAt(i), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.v("BaseSuperAdapter", "onClick holder position=" + getHolderPosition(holder) + ", id=" + v.getId() +
                                ", item=" + item);
                        // Passes the clicked child view, not the row view.
                        listener.onItemClick(getHolderPosition(holder), v, item);
                    }
                });
            }
        }
    }

    private void bindChildLongClicks(final ViewHolder holder, int viewType, final DATA item) {
        SparseArray<OnItemLongClickListener<DATA>> listeners = childLongClickListeners.get(viewType);
        if (listeners != null) {
            final int size = listeners.size();
            OnItemLongClickListener<DATA> listener;
            for (int i = 0;i < size;++i) {
                listener = listeners.valueAt(i);
                // ChildLongClickListener calls back into childLongClick, which resolves the
                // position when the long click happens.
                holder.bindLongClickListener(listeners.keyAt(i), ChildLongClickListener.create(this, listener,
                        holder, item));
            }
        }
    }

    /**
     * Called by ChildLongClickListener; the listener's return value becomes the consumed flag for
     * the long click. It takes raw types, matching the non-generic helper classes.
     */
    final boolean childLongClick(OnItemLongClickListener listener, final ViewHolder holder,
                                 Object item, View v) {
        return listener.onItemLongClick(getHolderPosition(holder), v, item);
    }

    private void bindChildTouches(final ViewHolder holder, int viewType, final DATA item) {
        SparseArray<OnItemTouchListener<DATA>> listeners = childTouchListeners.get(viewType);
        if (listeners != null) {
            final int size = listeners.size();
            OnItemTouchListener<DATA> listener;
            for (int i = 0; i < size; ++i) {
                listener = listeners.valueAt(i);
                // ChildTouchListener calls childTouch for every touch event on that child view.
                holder.bindTouchListener(listeners.keyAt(i), ChildTouchListener.create(this,
                        listener, holder, item));
            }
        }
    }

    final boolean childTouch(OnItemTouchListener listener, final ViewHolder holder, Object item, View v,
                             MotionEvent event) {
        // Returns whether the touch listener consumed the event; the position passed on is a data
        // index.
        return listener.onItemTouch(getHolderPosition(holder), v, item, event);
    }

    private void bindItemClicks(final ViewHolder holder, int viewType, final DATA item) {
        // Row-level listener for this type; if none is registered, the row view's click listener
        // is not touched.
        final OnItemClickListener<DATA> listener = itemClickListeners.get(viewType);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("BaseSuperAdapter", "onClick  holder.itemView position=" + getHolderPosition(holder) +
                            ", id=" + v.getId() + ", item=" + item);
                    listener.onItemClick(getHolderPosition(holder), holder.itemView, item);
                }
            });
        }
    }

    private void bindItemLongClicks(final ViewHolder holder, int viewType, final DATA item) {
        final OnItemLongClickListener<DATA> listener = itemLongClickListeners.get(viewType);
        if (listener != null) {
            // ItemLongClickListener calls itemLongClick, which reports the row view and the data
            // index.
            holder.itemView.setOnLongClickListener(ItemLongClickListener.create(this, listener, holder, item));
        }
    }

    boolean itemLongClick(OnItemLongClickListener listener, final ViewHolder holder, Object item, View v) {
        // Ignores v and reports holder.itemView; the returned flag decides whether the long click
        // is consumed.
        return listener.onItemLongClick(getHolderPosition(holder), holder.itemView, item);
    }

    private void bindItemTouches(final ViewHolder holder, int viewType, final DATA item) {
        final OnItemTouchListener<DATA> listener = itemTouchListeners.get(viewType);
        if (listener != null) {
            // ItemTouchListener calls itemTouch for each event on the row view.
            holder.itemView.setOnTouchListener(ItemTouchListener.create(this, listener, holder, item));
        }
    }

    final boolean itemTouch(OnItemTouchListener listener, final ViewHolder holder, Object item, View v, MotionEvent event) {
        // The listener's return value tells the view whether the touch event was consumed; the
        // position is a data index.
        return listener.onItemTouch(getHolderPosition(holder), holder.itemView, item, event);
    }

    /**
     * Set header and footer views to FullSpan
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        // Staggered grids store full span as a per-item layout param, so it is set as each header
        // or footer view attaches, using its layout position.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (isHeaderPosition(holder.getLayoutPosition()) || isFooterPosition(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that hasLayoutManager, getLayoutManager and setupGridSpanSizeLookup can reach
        // the layout manager later.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared on detach; after this, hasLayoutManager returns false.
        this.recyclerView = null;
    }

    @Override
    public boolean hasLayoutManager() {
        return recyclerView != null && recyclerView.getLayoutManager() != null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return hasLayoutManager() ? recyclerView.getLayoutManager() : null;
    }

    @Override
    public int getItemCount() {
        // Total row count in display order: headers, then data, then footers.
        return getDataCount() + getHeaderCount() + getFooterCount();
    }


    @Override
    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        // Span sizes are refreshed before the insert is notified, so a grid can lay out the new
        // header at full width.
        setupGridSpanSizeLookup();
        // The new header is last in headerViews, so its adapter position is the header count minus
        // one.
        notifyItemInserted(getHeaderCount() - 1);
    }

    @Override
    public void addFooterView(View footerView) {
        footerViews.add(footerView);
        setupGridSpanSizeLookup();
        // After the add, the new footer is the last row; with 2 headers, 5 data rows and now 1
        // footer, it is inserted at position 7.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public boolean removeHeaderView(View headerView) {
        if (headerViews == null) {
            return false;
        }
        // Matches by reference. The loop runs to the end, so if the same View appears twice, the
        // later index is removed.
        int index = -1, size = headerViews.size();
        for (int i = 0; i < size; i++) {
            if (headerViews.get(i) == headerView) {
                index = i;
            }
        }
        if (index != -1) {
            headerViews.remove(index);
            // A header's list index equals its adapter position, so it is notified directly.
            notifyItemRemoved(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeFooterView(View footerView) {
        if (footerViews == null) {
            return false;
        }
        // This loop stops at the first matching footer and stores its adapter position rather than
        // its list index.
        int index = -1, size = footerViews.size();
        for (int i = 0; i < size; i++) {
            if (footerViews.get(i) == footerView) {
                // 因为顺序是headerView  + data + footerView
                index = i + getHeaderCount() + getDataCount();
                break;
            }
        }
        if (index != -1) {
            // Subtracting the headers and data again recovers the footerViews index; the adapter
            // position is what gets notified.
            footerViews.remove(index - getHeaderCount() - getDataCount());
            notifyItemRemoved(index);
            return true;
        }
        return false;
    }

    private int getHolderPosition(final ViewHolder holder) {
        // Turns the holder's current adapter position into a data index for the listener
        // callbacks.
        return holder.getAdapterPosition() - getHeaderCount();
    }

    @Override
    public int getHeaderCount() {
        return headerViews == null ? 0 : headerViews.size();
    }

    @Override
    public int getFooterCount() {
        return footerViews == null ? 0 : footerViews.size();
    }

    @Override
    public boolean isHeaderPosition(int position) {
        // Positions below the header count are headers.
        return headerViews != null && position < headerViews.size();
    }

    @Override
    public boolean isFooterPosition(int position) {
        // E.g. with 8 rows and 1 footer, positions 7 and above are footers. With no footers, the
        // bound equals getItemCount, so no valid position matches.
        return footerViews != null && position >= getItemCount() - footerViews.size();
    }

    private int getDataCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Does nothing unless the adapter is attached to a RecyclerView whose layout manager is a
     * GridLayoutManager.
     */
    protected void setupGridSpanSizeLookup() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Each call wraps whichever lookup is currently installed, so repeated calls stack
            // wrappers; data rows still fall through to the innermost lookup.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers and footers take every span, e.g. a whole row of a 3-column grid;
                    // other positions keep the span size from the earlier lookup.
                    return (isHeaderPosition(position)  || isFooterPosition(
                            position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : spanSizeLookup.getSpanSize(
                            position);
                }
            });
        }
    }

}
