/*
 * Shows an upgrade dialog only while a network is active, and otherwise shows a short toast. The
 * dialog cannot be dismissed by back press or outside taps. For non-pro users it shows a message,
 * and the positive button opens the store. For pro users it adds a single-choice list, and the
 * positive button acts on the chosen row. The static selectedOption is written by
 * ChoiceClickListener and read by PurchaseClickListener. It persists across dialogs and is never
 * reset.
 */
package com.valsatia.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.strings.ObfStringsB;

public class PurchaseHelper {

    public static int selectedOption;


    /**
     * Treats any non-null active network as available, without checking that it is actually
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ObfStringsB.decodeXor(""));
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    public static void openStorePage(Context context) {

        Intent intent = new Intent(ObfStringsB.decodeXor(""));
        intent.setData(Uri.parse(""));
        context.startActivity(intent);
    }

    public static void showPurchaseDialog(Context context) {

        if (isNetworkAvailable(context)) {

            // This is read once and captured by PurchaseClickListener, so a status change while
            // the dialog is open does not change what the button does.
            boolean isPro = ProManager.getInstance(context).isPro();

            CharSequence[] items = {
                    context.getString(R.string.buy_pro),
                    context.getString(R.string.preview_pro)
            };

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            alertDialogBuilder.setTitle(R.string.redirect);

            if (!isPro) {
                alertDialogBuilder.setMessage(context.getString(R.string.buy_pro));
                ProManager.getInstance(context).refresh();
            }

            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton(LabelStrings.decodeLabel(""), new PurchaseClickListener(isPro, context))
                    .setNegativeButton(ObfStringsB.decodeXor(""), new CancelClickListener());

            if (isPro) {
                // Preselects whatever row was chosen in an earlier dialog, because selectedOption
                // is static.
                alertDialogBuilder.setSingleChoiceItems(items, selectedOption, new ChoiceClickListener());
            }

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().setLayout(400, 600);
            alertDialog.show();
        } else {
            Toast.makeText(context, LabelStrings.decodeLabel(""), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cancels from the negative button. setCancelable(false) blocks only back press and outside
     * taps, so this button still closes the dialog.
     */
    static class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    /**
     * Non-pro users always go to the store. Pro users go there only when row 0 is selected, and
     * any other row calls onPurchased.
     */
    static class PurchaseClickListener implements DialogInterface.OnClickListener {

        final boolean isPro;
        final Context context;

        PurchaseClickListener(boolean isPro, Context context) {
            this.isPro = isPro;
            this.context = context;
        }

        @Override
        public void onClick(DialogInterface di, int i) {
            if (!isPro) {
                openStorePage(context);
            } else {
                if (selectedOption == 0) {
                    openStorePage(context);
                } else {
                    ProManager.getInstance(context).onPurchased();
                }
            }
        }
    }

     /**
      * Records the tapped row index. Tapping a single-choice row does not close the dialog, so the
      * value is used later, when the positive button is pressed.
      */
     static class ChoiceClickListener implements  DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
             selectedOption =  which;
        }
    }

}
