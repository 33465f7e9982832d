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
        this.iconWidthPx = FlagStore.instance.values.get(Flags.APP_ICON_WIDTH).intValue();
        this.iconHeightPx = FlagStore.instance.values.get(Flags.APP_ICON_HEIGHT).intValue();
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        try {
            PackageReader reader = PackageReaders.of(this.context);
            jSONObject.put("name", reader.getLabel(this.applicationInfo.packageName));
        } catch (PackageManager.NameNotFoundException unused) {
        }
        jSONObject.put("packageName", this.applicationInfo.packageName);
        ContextUtils contextUtils = QuickBootReceiver.instance.contextUtils;
        jSONObject.put("", ContextUtils.readContextInfo(this.context));
        Drawable icon = null;
        if (this.iconBase64.isEmpty()) {
            try {
                PackageReader iconReader = PackageReaders.of(this.context);
                ApplicationInfo info = iconReader.context.getPackageManager().getApplicationInfo(this.applicationInfo.packageName, 0);
                iconReader.context.getPackageManager().getApplicationLabel(info);
                icon = iconReader.context.getPackageManager().getApplicationIcon(info);
            } catch (PackageManager.NameNotFoundException unused2) {
            }
            String str2 = "";
            if (icon == null) {
                this.iconBase64 = str2;
            } else {
                icon.setBounds(0, 0, this.iconWidthPx, this.iconHeightPx);
                Bitmap createBitmap = Bitmap.createBitmap(this.iconWidthPx, this.iconHeightPx, Bitmap.Config.ARGB_8888);
                icon.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                this.iconBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            }
        }
        if (!this.iconBase64.isEmpty()) {
            jSONObject.put("icon", this.iconBase64);
            jSONObject.put("iconWidthPx", this.iconWidthPx);
            jSONObject.put("iconHeightPx", this.iconHeightPx);
        }
        return jSONObject;
    }
}
