/*
 * Runs the HomeFragment contact and link buttons. The action code fixed at construction picks what
 * to launch. Code 0 opens a chooser for a mail intent whose subject and body come from string
 * resources. Codes 1 and 2 open fixed web addresses. Codes 3, 4 and any other value first try a
 * link from resources and use a second resource link when no app can handle the first. Every
 * intent is started through the fragment, so it must be attached when the click arrives.
 */
package app.keno;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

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
        // The code is set by HomeFragment when it wires each button, from 0 to 5. Code 5 and any
        // unknown code land in default.
        switch (this.action) {
            case 0:
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type restricts the chooser to apps that handle mail.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@appmaker.example"});
                intent.putExtra("android.intent.extra.SUBJECT", homeFragment.getResources().getString(2131820577));
                intent.putExtra("android.intent.extra.TEXT", homeFragment.getResources().getString(2131820770));
                try {
                    // If no app can take the chooser, the catch below shows a short toast instead
                    // of letting the exception escape the click.
                    homeFragment.startActivity(Intent.createChooser(intent, homeFragment.getResources().getString(2131820780)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(homeFragment.getContext(), homeFragment.getResources().getString(2131820785), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://blog.appmaker.example"));
                homeFragment.startActivity(intent2);
                return;
            case 2:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://x.com/intent/follow?screen_name=appmaker"));
                homeFragment.startActivity(intent3);
                return;
            case 3:
                try {
                    // When nothing resolves the first link, the catch starts a view intent for the
                    // alternate resource link.
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820752))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820751))));
                    return;
                }
            case 4:
                try {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820755))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820754))));
                    return;
                }
            // Reached by code 5 and by any code outside 0 to 4, with the same try-then-fallback
            // pattern as codes 3 and 4.
            default:
                try {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820813))));
                    return;
                } catch (ActivityNotFoundException e) {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getResources().getString(2131820812))));
                    return;
                }
        }
    }
}
