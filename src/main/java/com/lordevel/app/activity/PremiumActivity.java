/*
 * Sells subscription plans through the Play Billing client. The user picks one of four cards, and
 * each card's click handler leaves only that card checked. The continue button maps the checked
 * card to a plan id, stores it in Config.PRO_SUB and calls queryPurchases, which first asks for
 * subscriptions the account already owns. If there are none, queryDetails fetches the product,
 * launchBillingFlow opens the purchase sheet, and the result comes back in onPurchasesUpdated.
 * Both owned purchases and new ones end in handlePurchase, which checks the signature,
 * acknowledges new purchases and sets the shared session flag in MyApplication.
 */
package com.lordevel.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableList;
import com.lordevel.app.R;
import com.lordevel.app.utils.Config;
import com.lordevel.app.utils.Methods;
import com.lordevel.app.utils.Security;

import java.io.IOException;
import java.util.List;

public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Built and connected in onCreate and released in onDestroy; every billing call goes through
     * this client, and queryPurchases does nothing until it reports ready.
     */
    BillingClient billingClient;
    /**
     * Holds the last product fetched by queryDetails and is overwritten on each successful lookup.
     */
    ProductDetails productDetails;

    /**
     * The four plan cards act as a single-choice group, and their checked state is the only record
     * of which plan is chosen.
     */
    MaterialCardView buy_card_1, buy_card_2, buy_card_3, buy_card_4;
    ExtendedFloatingActionButton btn_buy_premium;
    ImageView close_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null) actionBar.hide();


        //Find Id
        buy_card_1 = findViewById(R.id.buy_card_1);
        buy_card_2 = findViewById(R.id.buy_card_2);
        buy_card_3 = findViewById(R.id.buy_card_3);
        buy_card_4 = findViewById(R.id.buy_card_4);

        btn_buy_premium = findViewById(R.id.btn_buy_premium);

        close_btn = findViewById(R.id.close_btn);



        //Initialize Billing Process
        billingClient = BillingClient.newBuilder(PremiumActivity.this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // The connection opens once here and asynchronously, so a tap on continue before setup
        // finishes is dropped by the isReady check in queryPurchases.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });



        //click on buy card
        buy_card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card handler checks its own card and clears the other three, so the
                // continue button's if-chain sees at most one checked card.
                buy_card_1.setChecked(true);
                buy_card_2.setChecked(false);
                buy_card_3.setChecked(false);
                buy_card_4.setChecked(false);
            }
        });


        buy_card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy_card_1.setChecked(false);
                buy_card_2.setChecked(true);
                buy_card_3.setChecked(false);
                buy_card_4.setChecked(false);
            }
        });

        buy_card_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy_card_1.setChecked(false);
                buy_card_2.setChecked(false);
                buy_card_3.setChecked(true);
                buy_card_4.setChecked(false);
            }
        });

        buy_card_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy_card_1.setChecked(false);
                buy_card_2.setChecked(false);
                buy_card_3.setChecked(false);
                buy_card_4.setChecked(true);
            }
        });


        //click on continue button
        btn_buy_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chosen id is written into the static Config.PRO_SUB before the query starts.
                // Other code reading that field sees the last plan picked here, even if the
                // purchase never completes; for example, checking card 3 stores
                // Config.PRO_SUB_HLY.
                if(buy_card_1.isChecked()){

                    Config.PRO_SUB = Config.PRO_SUB_MLY;
                    queryPurchases(Config.PRO_SUB);

                }else if(buy_card_2.isChecked()){

                    Config.PRO_SUB = Config.PRO_SUB_QLY;
                    queryPurchases(Config.PRO_SUB);

                }else if(buy_card_3.isChecked()){

                    Config.PRO_SUB = Config.PRO_SUB_HLY;
                    queryPurchases(Config.PRO_SUB);

                }else if(buy_card_4.isChecked()){

                    Config.PRO_SUB = Config.PRO_SUB_YLY;
                    queryPurchases(Config.PRO_SUB);

                }else{
                    // Reached only when no card has been tapped yet, because the cards start
                    // unchecked.
                    Toast.makeText(PremiumActivity.this, "Please Select any plan to continue", Toast.LENGTH_SHORT).show();
                }


            }
        });


        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through onBackPressed, so it leaves the screen the same
                // way the system back action does.
                onBackPressed();
            }
        });



    }





    //Purchase Flow
    private void queryDetails(String PRO_SUB){
        // Requests the single subscription product whose id is PRO_SUB, so the returned list holds
        // that product or is empty when the account cannot see it.
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(PRO_SUB)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();


        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                (billingResult, productDetailsList) -> {

                    // Wrapped in runOnUiThread so the Toast and the billing sheet launch run on
                    // the main thread, whichever thread delivers the callback.
                    runOnUiThread(()->{

                        if (!productDetailsList.isEmpty()){
                            // Only the first entry is used, which matches the one product
                            // requested.
                            productDetails = productDetailsList.get(0);
                            launchBillingFlow(productDetails);
                        }else{
                            Toast.makeText(PremiumActivity.this, "Account unable to access products.", Toast.LENGTH_LONG).show();
                        }

                    });

                }
        );

    }


    @Override
    protected void onDestroy() {
        // Ends the connection opened in onCreate so the billing service binding does not outlive
        // the activity.
        if (billingClient != null){
            billingClient.endConnection();
        }
        super.onDestroy();
    }


    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();

        // Any result other than OK with a non-null list, including a cancelled flow, shows the
        // error dialog; on OK, each returned purchase is handled in turn.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null){//IF PURCHASE IS SUCCESSFULL

            for ( Purchase purchase : list){
                handlePurchase(purchase);
            }

        }else {

            Methods.showErorDialog(PremiumActivity.this);

        }

    }


    private void queryPurchases(String PRO_SUB) {
        // Returns silently while the connection is still being set up or has dropped, so in that
        // case the continue tap has no visible effect.
        if (!billingClient.isReady()) {
            return;
        }


        // The query covers every subscription the account owns, not only PRO_SUB. An empty list
        // means nothing is owned, so the chosen plan is fetched for purchase. Otherwise each owned
        // subscription is run through handlePurchase and no new flow opens; for example, owning
        // one plan and then picking another only re-handles the owned one.
        PurchasesResponseListener listener = (billingResult, list) -> {

            if (list.isEmpty()){

                runOnUiThread(() -> {
                    queryDetails(PRO_SUB);
                });

            }else{

                for (Purchase pur : list){
                    handlePurchase(pur);
                }

            }

        };

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                listener);

    }


    private void handlePurchase(Purchase purchase) {
        // The signature check comes first, so a purchase that fails it clears the premium flag
        // whatever its state.
        boolean isVarified = this.verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());


        if (!isVarified){//INVALID

            MyApplication.session.setUserPurchased(false);
            Toast.makeText(this, "Error : invalid Purchase", Toast.LENGTH_SHORT).show();

        }else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){//AM OK SIGNATURE IS VALID

            // Only unacknowledged purchases are acknowledged and mark the user as purchased; an
            // already acknowledged purchase falls through with the session flag left as it was.
            if (!purchase.isAcknowledged()){

                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, (billingResult) -> {
                    int responseCode = billingResult.getResponseCode();
                });

                // The flag is set right after the acknowledge request is sent, without waiting for
                // its callback.
                MyApplication.session.setUserPurchased(true);

                Methods.showSuccessDialog(PremiumActivity.this);

            }

        }else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // A pending purchase keeps the user non-premium until it completes and comes back
            // through onPurchasesUpdated.
            MyApplication.session.setUserPurchased(false);
            Toast.makeText(this, "Purchase is Pending. Please complete the Transaction",
                    Toast.LENGTH_SHORT).show();
        }else{
            // Any other purchase state also clears the flag and shows the error dialog.
            MyApplication.session.setUserPurchased(false);

            Methods.showErorDialog(PremiumActivity.this);
        }


    }


    private boolean verifyValidSignature(String originalJson, String signature) {

        try {
            // Base64-encoded public license key of the app
            String base64Key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

            // Returns the result of Security.verifyPurchase; an IOException counts as unverified,
            // and handlePurchase then treats the purchase as invalid.
            return Security.verifyPurchase(base64Key, originalJson, signature);
        } catch (IOException e) {
            return false;
        }
    }


    private void launchBillingFlow(ProductDetails productDetails) {

        // Uses the token of the first subscription offer, so the offer listed first for the
        // product is the one that gets bought.
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(
                                        productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()

                                )
                                .build());

        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build();

        // Launch the billing flow
        billingClient.launchBillingFlow(PremiumActivity.this, billingFlowParams);

    }




    /**
     * Plain delegate to the default back handling, and the close button calls it too, so both
     * exits behave alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
