/*
 * Binds LiaisonHolderList's banner and RecyclerView fields and sends clicks on tv_add_persion to
 * its onClick through a debouncing listener. unbind nulls those fields, detaches the listener and
 * clears the target, so it can run once; a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class LiaisonHolderList_ViewBinding<T extends LiaisonHolderList> implements Unbinder {
   protected T target;
   private View addButtonView;

   public LiaisonHolderList_ViewBinding(final T target, View source) {
      this.target = target;

      target.tvTop110 = Utils.findRequiredViewAsType(source, R.id.tv_list_top_110, "field \'tvTop110\'", TextView.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_liaison, "field \'mRecyclerView\'", RecyclerView.class);
      // The add button has no field; addButtonView keeps it only so that unbind can remove its
      // listener.
      View view = Utils.findRequiredView(source, R.id.tv_add_persion, "method \'onClick\'");
      this.addButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvTop110 = null;
         target.mRecyclerView = null;
         this.addButtonView.setOnClickListener(null);
         this.addButtonView = null;
         this.target = null;
      }
   }
}
