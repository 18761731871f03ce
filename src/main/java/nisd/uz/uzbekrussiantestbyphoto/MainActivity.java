/*
 * Start screen of the quiz: it inflates main_activity, and boshlash starts GameActivity, which the
 * tests show lists the categories.
 */
package nisd.uz.uzbekrussiantestbyphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen. Its button opens the category list.
 */
public class MainActivity extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }

    public void boshlash(View v) {
        startActivity(new Intent(this, GameActivity.class));
    }
}
