package app.keno;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.r_2;

/**
 * Handles the contact buttons on the home screen; the action number picks which link or intent
 * opens.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public ContactClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Mail intent; if no app can handle it, a toast is shown instead of throwing.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@appmaker.example"});
                intent.putExtra("android.intent.extra.SUBJECT", homeFragment.k().getString(2131820577));
                intent.putExtra("android.intent.extra.TEXT", homeFragment.k().getString(2131820770));
                try {
                    homeFragment.J(Intent.createChooser(intent, homeFragment.k().getString(2131820780)));
                    return;
                } catch (ActivityNotFoundException e) {
                    r_2 host = homeFragment.A;
                    // Toast gets a null context when the fragment has no host.
                    Toast.makeText(host == null ? null : host.h, homeFragment.k().getString(2131820785), 0).show();
                    return;
                }
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://blog.appmaker.example"));
                homeFragment.J(intent2);
                return;
            case 2:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://x.com/intent/follow?screen_name=appmaker"));
                homeFragment.J(intent3);
                return;
            case 3:
                // Actions 3 to 5 try the first URI string and retry with the second one only when
                // no activity handles the first.
                try {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820752))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820751))));
                    return;
                }
            case 4:
                try {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820755))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820754))));
                    return;
                }
            default:
                try {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820813))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.J(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.k().getString(2131820812))));
                    return;
                }
        }
    }
}
