// Stand-in for the Salesforce Mobile SDK's LoginActivity: a user name field, a log-in button and a hidden error text.
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;

/**
 * This stub logs in from a typed user name in a plain native form, unlike the SDK's LoginActivity,
 * which loads the OAuth sign-in page in a WebView.
 */
public class LoginActivity extends Activity {
    public static final int USERNAME_FIELD_ID = View.generateViewId();
    public static final int LOGIN_BUTTON_ID = View.generateViewId();
    public static final int ERROR_TEXT_ID = View.generateViewId();

    private boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);

        EditText username = new EditText(this);
        username.setId(USERNAME_FIELD_ID);
        username.setHint("User name");
        username.setSingleLine(true);
        username.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        TextView error = new TextView(this);
        error.setId(ERROR_TEXT_ID);
        error.setVisibility(View.GONE);
        Button login = new Button(this);
        login.setId(LOGIN_BUTTON_ID);
        login.setText("Log in");
        login.setOnClickListener(v -> {
            if (new UserAccountManager(this).login(username.getText().toString()) == null) {
                error.setText("Unknown user name");
                error.setVisibility(View.VISIBLE);
                return;
            }
            loggedIn = true;
            error.setVisibility(View.GONE);
            finish();
            ClientManager.finishLogin(new RestClient());
        });

        form.addView(username, new LinearLayout.LayoutParams(-1, -2));
        form.addView(login, new LinearLayout.LayoutParams(-1, -2));
        form.addView(error, new LinearLayout.LayoutParams(-1, -2));
        setContentView(form);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !loggedIn) ClientManager.finishLogin(null);
    }
}
