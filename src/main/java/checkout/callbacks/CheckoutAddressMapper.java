/*
 * Builds the next checkout request from leader contact details captured at construction plus the
 * value that arrives at apply. The constructor used fixes the branch. The one taking a
 * FilledAddressInfo sets branch 0, which passes the incoming FiscalIdentification to
 * buildCheckoutRequest. The one taking a FiscalIdentification sets branch 1, which turns an
 * incoming String into a NameRequest for deliveryUseCase.
 */
package checkout.callbacks;

import app.checkout2.FilledAddressInfo;

import com.jalridor.checkout.viewmodels.CheckoutViewModel;

import java.util.NoSuchElementException;
import java.util.Objects;

import app.model.checkout.FiscalIdTypes;
import app.model.checkout.FiscalIdentification;

import app.profile.NameRequest;

public final class CheckoutAddressMapper implements hr.g_2 {

    public final int branch;
    public final CheckoutViewModel viewModel;
    public final String leaderName;
    public final String leaderLastName;
    public final String leaderPhone;
    public final String leaderEmail;
    /**
     * Holds a FilledAddressInfo in branch 0 and a FiscalIdentification in branch 1, hence the
     * Object type; apply casts it back per branch.
     */
    public final Object fiscalIdentification;
    /**
     * In branch 1 this value is compared with fiscal id type labels.
     */
    public final String addressId;

	@Override
	public final Object apply(Object obj) {

        // The two constructors only ever set 0 or 1, so the default case always means branch 1.
        switch (branch) {
            case 0:
                    CheckoutViewModel checkoutViewModel = this.viewModel;
                    FilledAddressInfo filledAddressInfo = (FilledAddressInfo) this.fiscalIdentification;
                    String name = this.leaderName;
                    String lastName = this.leaderLastName;
                    String phone = this.leaderPhone;
                    String email = this.leaderEmail;
                    String id = this.addressId;
                    FiscalIdentification identification = (FiscalIdentification) obj;
                    // The incoming FiscalIdentification goes last; the other six arguments all
                    // come from fields.
                    return checkoutViewModel.buildCheckoutRequest(filledAddressInfo, name, lastName, phone, email, id, identification);

        default:
                CheckoutViewModel checkoutViewModel2 = this.viewModel;
                String leaderName2 = this.leaderName;
                String leaderLastName2 = this.leaderLastName;
                String leaderPhone2 = this.leaderPhone;
                String leaderEmail2 = this.leaderEmail;
                FiscalIdentification fiscalIdentification2 = (FiscalIdentification) this.fiscalIdentification;
                String addressId2 = this.addressId;
                String str = (String) obj;
                android.support.v4.media.b_2 deliveryUseCase = checkoutViewModel2.deliveryUseCase;
                // uses the id of the first fiscal id type whose name matches addressId
                for (FiscalIdTypes fiscalIdType : fiscalIdentification2.getFiscalIdTypes()) {
                    // Objects.equals lets a null label match a null addressId. If nothing matches,
                    // the loop ends and the exception below is thrown.
                    if (Objects.equals(fiscalIdType.getLabel(), addressId2)) {
                        String typeId = fiscalIdType.getId();
                        // The incoming String goes third, between last name and phone; the six
                        // trailing nulls and 4032 are passed to NameRequest as given.
                        return deliveryUseCase.m0(new NameRequest(leaderName2, leaderLastName2, str, leaderPhone2, leaderEmail2, typeId, null, null, null, null, null, null, 4032));
                    }
                }
                // Thrown from apply itself rather than returned, so it reaches whatever invoked
                // apply. An empty list of fiscal id types also ends here.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
	}

	/**
	 * Branch 1; str5 is the label searched for in apply.
	 */
	public CheckoutAddressMapper(CheckoutViewModel checkoutViewModel, String str, String str2, String str3, String str4, FiscalIdentification fiscalIdentification, String str5) {
	    this.branch = 1;
	    this.viewModel = checkoutViewModel;
	    this.leaderName = str;
	    this.leaderLastName = str2;
	    this.leaderPhone = str3;
	    this.leaderEmail = str4;
	    this.fiscalIdentification = fiscalIdentification;
	    this.addressId = str5;
	}

	/**
	 * Branch 0; the FilledAddressInfo is stored in the fiscalIdentification field.
	 */
	public CheckoutAddressMapper(CheckoutViewModel checkoutViewModel, FilledAddressInfo filledAddressInfo, String str, String str2, String str3, String str4, String str5) {
	    this.branch = 0;
	    this.viewModel = checkoutViewModel;
	    this.fiscalIdentification = filledAddressInfo;
	    this.leaderName = str;
	    this.leaderLastName = str2;
	    this.leaderPhone = str3;
	    this.leaderEmail = str4;
	    this.addressId = str5;
	}
}
