/*
 * Serves as the shared base activity for the quiz screens. onCreate sets the permanent-menu flag
 * to false through reflection and starts loading one interstitial ad, which subclasses can show
 * later through the public interstitial field. Subclasses set their layout, then call
 * initActionBar or initActionBarBackButton, and only after that setActionBarTitle, because the
 * title methods dereference actionBar. Back navigation from both the hardware key and the home
 * item finishes the activity with a slide animation unless a subclass overrides onBackPressed.
 * showAlertDialog shows a blocking dialog when no active network is reported.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

public class BaseActionBar extends AppCompatActivity {
    public ActionBar actionBar;

    /**
     * Created and told to load in onCreate, so it may still be loading when a subclass checks
     * isLoaded.
     */
    public InterstitialAd interstitial;
    /**
     * Shared click counter; GameActivity updates it and passes it to Questions as the counter
     * extra.
     */
    public int counter = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the options menu is created, so later reads of the permanent-menu flag see
        // false.
        getOverFlowMenu();
        // Create the interstitial.
        interstitial = new InterstitialAd(getApplicationContext());
        // The ad unit id comes from a string resource; the request below starts loading at once,
        // one request per activity creation.
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Create ad request.

        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
    }
    /**
     * Finishes this activity, then opens GameActivity with CLEAR_TOP, so if GameActivity is
     * already in the task the activities above it are removed; the slide animation applies to this
     * transition.
     */
    @SuppressLint("WrongConstant")
    protected void backMainActivity(){
        finish();
        Intent intent = new Intent(BaseActionBar.this,GameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * getSupportActionBar returns null when the theme provides no support action bar, and the next
     * line would then throw. Enables the home/up button, which onOptionsItemSelected routes to
     * onBackPressed, and the custom view slot used by setActionBarTitle.
     */
    protected void initActionBar()
    {
        actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);

    }
    protected void initActionBarBackButton()
    {
        // Must run first, because setIcon needs actionBar assigned.
        initActionBar();
        actionBar.setIcon(R.drawable.back);
    }
    @Override
    public void onBackPressed() {
        finish();
        // overridePendingTransition must follow finish directly to animate this exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    /**
     * Requires initActionBar() to have run, or actionBar is null. The custom view is inflated
     * again on every call. This overload takes a string resource id.
     */
    protected void setActionBarTitle(int actionBarTitle)
    {
        actionBar.setCustomView(R.layout.acb_title);
        TextView customActionBarTitle = actionBar.getCustomView().findViewById(R.id.acb_title);
        customActionBarTitle.setText(actionBarTitle);
    }
    /**
     * Text variant of the resource-id overload above, with the same actionBar precondition.
     */
    protected void setActionBarTitle(String actionBarTitle)
    {
        actionBar.setCustomView(R.layout.acb_title);
        TextView customActionBarTitle = actionBar.getCustomView().findViewById(R.id.acb_title);
        customActionBarTitle.setText(actionBarTitle);
    }
    //start OVERFLOW MENU
    private void getOverFlowMenu() {

        try {
            // Request the software buttons as we can't get hardware buttons
            ViewConfiguration config = ViewConfiguration.get(this);
            // getDeclaredField throws NoSuchFieldException when the field is absent; the catch
            // below logs it and the menu is left as the platform decides.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField(
                    "sHasPermanentMenuKey");

            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                // The field is static, so the config argument is ignored and the change applies to
                // every ViewConfiguration in this process.
                menuKeyField.setBoolean(config, false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        // Inflates R.menu.main into the menu of every subclass; returning true makes the menu
        // display.
        inflater.inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button goes through onBackPressed, so a subclass that overrides
        // onBackPressed changes this behaviour too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());

        return super.onOptionsItemSelected(item);
    }
    /**
     * Returns true whenever getActiveNetworkInfo returns any object, whether or not that network
     * is connected; a null result means there is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
    public void showAlertDialog() {
        // With no active network, shows a non-cancelable dialog whose only button finishes the
        // calling activity; with a network, nothing is shown.
        if (!isNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.int_connec)
                    .setCancelable(false)
                    .setPositiveButton(R.string.int_connec2, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            BaseActionBar.this.finish();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else if (!isNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection Required")
                    .setCancelable(false)
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Intent i = new Intent(getApplicationContext(), GameActivity.class);
                            startActivity(i);
                        }
                    });


            AlertDialog alert = builder.create();
            alert.show();
        }  }


}
