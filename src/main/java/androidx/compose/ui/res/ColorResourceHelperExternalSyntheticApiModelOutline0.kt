/*
 * Creates a new platform RenderNode carrying the given debug name.
 */
package androidx.compose.ui.res

import android.graphics.RenderNode

public object ColorResourceHelperExternalSyntheticApiModelOutline0 {
  @JvmStatic
  public fun newRenderNode(name: String): RenderNode = android.graphics.RenderNode(name)
}
