// Stand-in for the Salesforce Mobile SDK (written from the app's callers, not the real SDK).
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.accounts.UserDirectory;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import java.util.UUID;
import org.json.JSONObject;

/**
 * A plain login form built in code: a user name field, a "Log in" button and a hidden error
 * text. A known user name (from users.json) signs in; closing the form without a login hands
 * null to the waiting ClientManager callback.
 */
public class LoginActivity extends Activity {
    public static final int USERNAME_FIELD_ID = View.generateViewId();
    public static final int LOGIN_BUTTON_ID = View.generateViewId();
    public static final int ERROR_TEXT_ID = View.generateViewId();
    public static final String UNKNOWN_USER_MESSAGE = "Unknown user name";

    private EditText usernameField;
    private TextView errorText;
    private boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);

        usernameField = new EditText(this);
        usernameField.setId(USERNAME_FIELD_ID);
        usernameField.setHint("User name");
        usernameField.setSingleLine(true);
        usernameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        Button loginButton = new Button(this);
        loginButton.setId(LOGIN_BUTTON_ID);
        loginButton.setText("Log in");
        loginButton.setOnClickListener(v -> attemptLogin());

        errorText = new TextView(this);
        errorText.setId(ERROR_TEXT_ID);
        errorText.setVisibility(View.GONE);

        LinearLayout.LayoutParams row = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        form.addView(usernameField, row);
        form.addView(loginButton, new LinearLayout.LayoutParams(row));
        form.addView(errorText, new LinearLayout.LayoutParams(row));
        setContentView(form);
    }

    private void attemptLogin() {
        JSONObject user = UserDirectory.findByUsername(usernameField.getText().toString());
        if (user == null) {
            errorText.setText(UNKNOWN_USER_MESSAGE);
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        UserAccount account = new UserAccount(
                user.optString("username"),
                user.optString("displayName"),
                UUID.randomUUID().toString(),
                user.optString("userId"));
        new UserAccountManager(this).storeCurrentUser(account);
        loggedIn = true;
        errorText.setVisibility(View.GONE);
        finish();
        ClientManager.completePendingLogin(new RestClient(getApplicationContext(), account));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !loggedIn) {
            ClientManager.cancelPendingLogin();
        }
    }
}
