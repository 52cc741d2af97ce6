/*
 * Holds a campaign item's root and its image view. bind passes the root and the image id to g_2.z;
 * a null result breaks out of the labeled block, and the code after it throws a
 * NullPointerException that names the missing id.
 */
package app.restock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.g_2;
import com.jalridor.android.R;

public final class CampaignItemBinding implements r4.a_2 {
  @NonNull
  public final View rootView;

  @NonNull
  public final View imageCampaign;

  public CampaignItemBinding(@NonNull View rootView, @NonNull View imageCampaign) {
    this.rootView = rootView;
    this.imageCampaign = imageCampaign;
  }

  @NonNull
  public static CampaignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_campaign;
      ImageView imageCampaign = (ImageView) g_2.z(rootView, id);
      if (imageCampaign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout even though the field is typed View, so binding a
      // root of any other type throws ClassCastException.
      return new CampaignItemBinding((ConstraintLayout) rootView, imageCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
