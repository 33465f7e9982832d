/*
 * An EdgeTreatment that also declares Cloneable and carries six public mutable float fields; it
 * defines no methods, so callers set and read the fields directly.
 */
package bottomappbar.animation;

import com.google.android.material.shape.EdgeTreatment;

public class FabStateValues extends EdgeTreatment implements Cloneable {

	public float elevation;
	public float fabMarginLeft;
	public float fabMarginTop;
	public float fabSize;
	public float fabTranslationX;
	public float fabTranslationY;
}
