// Stand-in for Google Play Billing (the library is not served on Maven Central): BillingFlowParams.
package billing;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

import update.UpdateParams;

public class FlowParams {
    public boolean packageSpecified;
    public boolean personalizedOffer;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public e_2 productParamsList;
}
