/*
 * Shows one glossary figure in a full-screen dialog. onCreate sets a full-screen theme with no
 * title bar, onCreateView wires the close button to dismiss and loads the image named by the
 * "figure_name" argument into a zoomable view, and onCreateDialog also drops the window title.
 * With no such argument the view stays empty.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.garnero.biology_dictionary_ultimate.R;

/**
 * Displays a glossary entry figure in a zoomable image dialog.
 */
public class ImageDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // here rather than in onCreateDialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_dialog_fragment, container, false);

        ImageView closeButton = view.findViewById(R.id.imageClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        PhotoView photoView = view.findViewById(R.id.photo_view);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("figure_name")) {
            String name = getArguments().getString("figure_name");
            // This is the same asset path GlossaryAdapter uses for the list thumbnail, so name "x"
            // loads biology_images/x.png.
            Glide.with(requireContext())
                    .load(Uri.parse("file:///android_asset/biology_images/" + name + ".png"))
                    .into(photoView);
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature must run before the dialog gets its content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
