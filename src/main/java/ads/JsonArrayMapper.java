/*
 * Turns a JSON array of ad responses into a FutureResult. An empty array yields an n1_2 built from
 * a zzdym with 3. When the configured ad count is at most 1, only the first object is loaded and
 * the result goes through FirstResultTransform on the helper's executor. Otherwise one entry per
 * requested slot is built and the list is given to r0_2.b.
 */
package ads;

import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.zzdym;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayMapper implements AsyncTransform
{
    public final AdResponseHelper helper;
    public final AdRequestContext context;
    public final s_2 session;
    
    public JsonArrayMapper(final AdResponseHelper helper, final AdRequestContext context, final s_2 session) {
        this.helper = helper;
        this.context = context;
        this.session = session;
    }
    
    @Override
    public final FutureResult apply(final Object input) throws JSONException {
        final JSONArray jsonArray = (JSONArray)input;
        // Throws before any work is done if the helper is missing.
        Objects.requireNonNull(this.helper);
        if (jsonArray.length() == 0) {
            final zzdym error = new zzdym(3);
            final FutureResult failure = new n1_2<>(error);
            return failure;
        }
        if (((AdConfiguration)this.context.request.configuration).adCount <= 1) {
            return r0_2.l(this.helper.loadAd(this.context, this.session, jsonArray.getJSONObject(0)), FirstResultTransform.INSTANCE, this.helper.executor);
        }
        final int length = jsonArray.length();
        // The counter's total is capped by the array length. Example: 2 objects with an ad count
        // of 3 set the total to 2.
        this.helper.counter.setTotal(Math.min(length, ((AdConfiguration)this.context.request.configuration).adCount));
        final ArrayList list = new ArrayList<>(((AdConfiguration)this.context.request.configuration).adCount);
        int i = 0;
        // The loop runs once per requested ad, not once per object. Continuing the example, slots
        // 0 and 1 load the two objects and slot 2 gets an n1_2 built from zzdym(3). Objects beyond
        // the ad count are ignored.
        while (i < ((AdConfiguration)this.context.request.configuration).adCount) {
            if (i < length) {
                list.add(this.helper.loadAd(this.context, this.session, jsonArray.getJSONObject(i)));
            }
            else {
                final zzdym error = new zzdym(3);
                list.add(new n1_2(error));
            }
            ++i;
        }
        return r0_2.b(list);
    }
}
