/*
 * Binds LiaisonHolderAdd's annotated fields to views under the given root and routes clicks on the
 * next button and the contact link to its onClick. Each required lookup fails with an exception
 * naming the field or method if the view is missing or has the wrong type. unbind clears every
 * field and both listeners and can run once; a second call throws IllegalStateException.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;

public class LiaisonHolderAdd_ViewBinding<T extends LiaisonHolderAdd> implements Unbinder {
   protected T target;
   private View nextView;
   private View contractView;

   public LiaisonHolderAdd_ViewBinding(final T target, View source) {
      this.target = target;

      target.llAddFirst = Utils.findRequiredViewAsType(source, R.id.ll_add_first, "field \'llAddFirst\'", LinearLayout.class);
      target.tvTop110 = Utils.findRequiredViewAsType(source, R.id.tv_list_top_110, "field \'tvTop110\'", TextView.class);
      target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field \'etName\'", EditText.class);
      target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field \'etMobile\'", EditText.class);
      target.checkLiaisonaway = Utils.findRequiredViewAsType(source, R.id.check_liaison_away, "field \'checkLiaisonaway\'", CheckedTextView.class);
      // One lookup serves both the tvLiaisonNext field and the click handler, so the view is
      // fetched once and then cast to TextView.
      View view = Utils.findRequiredView(source, R.id.tv_liaison_add_next, "field \'tvLiaisonNext\' and method \'onClick\'");
      target.tvLiaisonNext = Utils.castView(view, R.id.tv_liaison_add_next, "field \'tvLiaisonNext\'", TextView.class);
      this.nextView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession before it forwards
      // one to target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // ll_contract has no field; the view is kept only in contractView so that unbind can detach
      // its listener.
      view = Utils.findRequiredView(source, R.id.ll_contract, "method \'onClick\'");
      this.contractView = view;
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
         target.llAddFirst = null;
         target.tvTop110 = null;
         target.etName = null;
         target.etMobile = null;
         target.checkLiaisonaway = null;
         target.tvLiaisonNext = null;
         // Listeners are removed before the view references are dropped, because each listener
         // holds the target.
         this.nextView.setOnClickListener(null);
         this.nextView = null;
         this.contractView.setOnClickListener(null);
         this.contractView = null;
         this.target = null;
      }
   }
}
