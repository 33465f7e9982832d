package app.glossary.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.n_2;

import com.github.chrisbanes.photoview.PhotoView;
import com.garnero.biology_dictionary_ultimate.R;

/**
 * Displays a glossary entry figure in a zoomable image dialog.
 */
public class ImageDialogFragment extends n_2 {

    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        // Log level 2 is verbose.
        if (b0_2.L(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973834");
        }
        // Style 0 with a full-screen black no-title theme.
        j0 = 0;
        k0 = android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_dialog_fragment, container, false);

        ImageView closeButton = view.findViewById(R.id.imageClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog.
                k0(false, false);
            }
        });

        PhotoView photoView = view.findViewById(R.id.photo_view);
        Bundle arguments = n;
        // Without a figure_name argument the dialog shows an empty PhotoView.
        if (arguments != null && arguments.containsKey("figure_name")) {
            String name = n.getString("figure_name");
            com.bumptech.glide.b_2.d(j())
                    .l(Uri.parse("file:///android_asset/biology_images/" + name + ".png"))
                    .t(photoView);
        }

        return view;
    }

    /**
     * Creates the dialog without a title bar.
     *
     * @param savedInstanceState The saved instance state passed to
     *                           the dialog, or null if starting fresh.
     * @return the dialog to show
     */
    @Override
    public Dialog l0(Bundle savedInstanceState) {
        Dialog dialog = super.l0(savedInstanceState);
        // Must be requested on the dialog before its content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
