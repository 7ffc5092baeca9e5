// Stand-in for AndroidSVG's SVG document (minified name), handing on to com.caverock.androidsvg.SVG.
package j1

import android.graphics.Picture
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.InputStream

class f_2(private val s: SVG) {
    // A document without a root makes the library throw IllegalArgumentException("SVG document is empty").
    val a_6: R_2? get() = R_2(s)

    fun a(): b_2 = b_2(0f, 0f, s.documentWidth, s.documentHeight)

    fun d(): Picture = s.renderToPicture()

    class R_2(private val s: SVG) {
        var o: b_2?
            get() = s.documentViewBox?.let { b_2(it.left, it.top, it.width(), it.height()) }
            set(box) = s.setDocumentViewBox(box!!.a, box.b, box.c, box.d)
    }

    class b_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
        fun a(): Float = a + c
        fun b(): Float = b + d
    }

    companion object {
        @JvmStatic
        fun c(stream: InputStream): f_2 = try {
            f_2(SVG.getFromInputStream(stream))
        } catch (e: SVGParseException) {
            throw h_2(e)
        }
    }
}
