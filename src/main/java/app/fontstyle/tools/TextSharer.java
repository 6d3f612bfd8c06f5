/*
 * Shows the symbols string array in a list dialog and inserts the tapped entry into the given
 * EditText.
 */
package app.fontstyle.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.welleza.gbstorysaver.gbtoolkit.R;

public class TextSharer {

    // Lists the symbols; the chosen one goes into the field at the cursor.
    public static void showSymbols(Context context, EditText editText) {
        final String[] symbols = context.getResources().getStringArray(R.array.symbols);
        new AlertDialog.Builder(context)
                .setItems(symbols, (dialog, which) ->
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), symbols[which]))
                .show();
    }
}
