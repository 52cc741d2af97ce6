/*
 * Forwards each checked-state change of a compound button to the city confirmation view model by
 * passing the new checked value to showError's i method. The owner must be a
 * CityConfirmationBindingImpl, and a null mViewModel makes the change a no-op.
 */
package jaltelix;

import android.widget.CompoundButton;

import com.jalridor.auth.viewModels.CityConfirmationViewModel;

import binding.CityConfirmationBindingImpl;

public final class CityConfirmationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedOwner owner;
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        CityConfirmationViewModel viewmodel = ((CityConfirmationBindingImpl) owner).mViewModel;
        if ((viewmodel != null ? 1 : 0) != 0) {
            viewmodel.showError.i(flag);
        }
    }
    public CityConfirmationCheckListener(CheckedOwner checkedOwner) {
        this.owner = checkedOwner;
    }

    public interface CheckedOwner {
    }
}
