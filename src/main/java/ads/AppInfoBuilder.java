/*
 * Builds a JSON description of the host app: its label, package name, context info from
 * ContextUtils and, when an icon loads, a base64 PNG of that icon drawn at a size set by two
 * flags. The encoded icon is kept in iconBase64, so later toJson calls reuse it without drawing
 * again. An empty value means no icon was obtained, so a failed icon load is retried on every
 * call.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import core.QuickBootReceiver;
import pkg.PackageReader;
import pkg.PackageReaders;
import util.ContextUtils;

public final class AppInfoBuilder {
    public final ApplicationInfo applicationInfo;
    public final Context context;
    public final int iconWidthPx;
    public final int iconHeightPx;
    // Base64 PNG of the app icon, computed once.
    public String iconBase64 = "";

    public AppInfoBuilder(Context context) {
        this.context = context;
        this.applicationInfo = context.getApplicationInfo();
        // Icon dimensions are read once at construction; a missing flag value would throw
        // NullPointerException on unboxing.
        this.iconWidthPx = FlagStore.instance.values.get(Flags.APP_ICON_WIDTH).intValue();
        this.iconHeightPx = FlagStore.instance.values.get(Flags.APP_ICON_HEIGHT).intValue();
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        try {
            PackageReader reader = PackageReaders.of(this.context);
            // If the package lookup fails, the name key is left out and the rest of the object is
            // still built.
            json.put("name", reader.getLabel(this.applicationInfo.packageName));
        } catch (PackageManager.NameNotFoundException unused) {
        }
        json.put("packageName", this.applicationInfo.packageName);
        ContextUtils contextUtils = QuickBootReceiver.instance.contextUtils;
        json.put("", ContextUtils.readContextInfo(this.context));
        Drawable icon = null;
        if (this.iconBase64.isEmpty()) {
            try {
                PackageReader iconReader = PackageReaders.of(this.context);
                ApplicationInfo info = iconReader.context.getPackageManager().getApplicationInfo(this.applicationInfo.packageName, 0);
                iconReader.context.getPackageManager().getApplicationLabel(info);
                icon = iconReader.context.getPackageManager().getApplicationIcon(info);
            } catch (PackageManager.NameNotFoundException unused2) {
            }
            if (icon == null) {
                this.iconBase64 = "";
            } else {
                // Bounds must be set before draw so the drawable fills the whole bitmap at the
                // configured size.
                icon.setBounds(0, 0, this.iconWidthPx, this.iconHeightPx);
                Bitmap bitmap = Bitmap.createBitmap(this.iconWidthPx, this.iconHeightPx, Bitmap.Config.ARGB_8888);
                icon.draw(new Canvas(bitmap));
                ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                // NO_WRAP yields one line with no line breaks, suitable as a JSON string value.
                this.iconBase64 = Base64.encodeToString(pngStream.toByteArray(), Base64.NO_WRAP);
            }
        }
        // Size keys are written only together with the icon, so a consumer never sees dimensions
        // without image data.
        if (!this.iconBase64.isEmpty()) {
            json.put("icon", this.iconBase64);
            json.put("iconWidthPx", this.iconWidthPx);
            json.put("iconHeightPx", this.iconHeightPx);
        }
        return json;
    }
}
