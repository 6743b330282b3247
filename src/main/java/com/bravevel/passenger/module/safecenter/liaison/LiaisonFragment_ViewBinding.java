/*
 * Looks up the header and the three panel roots in the inflated layout and assigns them to
 * LiaisonFragment's fields; a missing or mistyped view makes construction fail with an error
 * naming the field. unbind nulls those fields and the target, and throws IllegalStateException if
 * it is called again after the bindings are cleared.
 */
package com.bravevel.passenger.module.safecenter.liaison;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravevel.passenger.R;
import com.bravevel.passenger.widget.HeadView;

public class LiaisonFragment_ViewBinding<T extends LiaisonFragment> implements Unbinder {
   protected T target;

   public LiaisonFragment_ViewBinding(T target, View source) {
      this.target = target;

      target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field \'headView\'", HeadView.class);
      target.rlListLay = Utils.findRequiredView(source, R.id.rl_liaison_list_lay, "field \'rlListLay\'");
      target.rlAddLay = Utils.findRequiredView(source, R.id.rl_liaison_add_lay, "field \'rlAddLay\'");
      target.rlModifyLay = Utils.findRequiredView(source, R.id.rl_liaison_modify_lay, "field \'rlModifyLay\'");
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.headView = null;
         target.rlListLay = null;
         target.rlAddLay = null;
         target.rlModifyLay = null;
         this.target = null;
      }
   }
}
