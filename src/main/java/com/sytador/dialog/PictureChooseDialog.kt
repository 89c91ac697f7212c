/*
 * Lets the user get a picture from the gallery or the camera through a bottom-sheet dialog, then
 * hands one file path to a callback set by show. Either source is first rewritten upright as JPEG
 * on an IO thread by the rotate overloads. The result goes to crop, which may run a crop activity,
 * and then to compress, which downsizes and re-encodes it. The fields picPath, cropPicPath and
 * cameraPicPath carry the current image between these stages. An empty string passed to the
 * callback means no usable picture.
 */
package com.sytador.dialog

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenlenor.extensions.getUriRealPath
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.image.ScaleMode
import com.fenlenor.image.TransformChain
import com.fenlenor.ui.DialogHelper
import com.fenlenor.util.DeviceInfo
import com.fenlenor.util.MediaIntents
import com.fenlenor.util.RandomUtils
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import com.sytador.helper.dp
import com.sytador.widget.divider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Configure with cropPicture before calling show, since crop reads the crop fields only after a
 * picture has been chosen.
 */
class PictureChooseDialog(private val activity: AppCompatActivity) {
    private var cropPicture = false
    private var cropWidth = 0
    private var cropHeight = 0
    /**
     * Both temp paths are fixed when the object is built, so every pick made through one instance
     * writes to the same two files.
     */
    private val cameraPicPath = createTempPicturePath()
    private val cropPicPath = createTempPicturePath()
    /**
     * Starts as the camera file and is also the target for gallery images, and crop may later
     * point it at cropPicPath.
     */
    private var picPath = cameraPicPath

    private var callback: ((path: String) -> Unit) = {}

    private fun createSourceTypeDialogView(): LinearLayout {
        return with(AnkoContext.create(activity, activity)) {
            verticalLayout {
                backgroundColor = Color.WHITE
                defaultTextView("相册") {
                    padding = 10.dp
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        DialogHelper.dismiss()
                        MediaIntents.pickImage(activity)
                            .observeOn(Schedulers.io())
                            .map {
                                // A cancelled picker or a result with no URI maps to an empty
                                // string, which the subscriber turns into callback("").
                                if (it.resultCode == Activity.RESULT_OK) {
                                    val uri = it.data?.data
                                    if (uri != null) {
                                        // From API 24 the content stream is read directly. Older
                                        // devices resolve the URI to a filesystem path instead.
                                        if (DeviceInfo.sdkVersion() >= Build.VERSION_CODES.N) {
                                            activity.contentResolver.openInputStream(uri).use {
                                                rotate(it, picPath)
                                            }
                                        } else {
                                            rotate(getUriRealPath(uri)!!, picPath)
                                        }
                                        return@map picPath
                                    }
                                }
                                return@map ""
                            }
                            .takeUntilDetach(this)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.isNotBlank()) {
                                    this@PictureChooseDialog.picPath = it
                                    crop()
                                } else {
                                    callback.invoke("")
                                }
                            }
                    }
                }.lparams(matchParent, wrapContent)

                divider(false)

                // The camera writes straight to cameraPicPath, and the success branch then rotates
                // that file in place before cropping.
                defaultTextView("照相") {
                    padding = 10.dp
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        DialogHelper.dismiss()
                        MediaIntents.takePhoto(activity, cameraPicPath)
                            .observeOn(Schedulers.io())
                            .map {
                                if (it.success) {
                                    rotate(picPath, picPath)
                                    return@map picPath
                                }
                                return@map ""
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeUntilDetach(this)
                            .subscribeBy {
                                if (it.isEmpty()) {
                                    callback.invoke(it)
                                } else {
                                    crop()
                                }
                            }
                    }

                }.lparams(matchParent, wrapContent)

                view {
                    backgroundColor = Constants.Color.divider
                }.lparams(matchParent, 10.dp)

                defaultTextView("取消") {
                    padding = 10.dp
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        DialogHelper.dismiss()
                    }
                }.lparams(matchParent, wrapContent)
            }
        }
    }

    internal fun createTempPicturePath(): String {
        // Uses a random 15-character name under images/temp in the external cache, so repeated
        // calls give distinct files.
        return File(activity.externalCacheDir, "images/temp/" + RandomUtils.randomString(15) + ".png").absolutePath
    }

    internal fun crop() {
        // Cropping is skipped when it is not enabled or no picture exists, and compress then
        // reports the blank case itself.
        if (!this.cropPicture || picPath.isBlank()) {
            compress()
            return
        }

        val out = File(cropPicPath)
        // The crop activity writes to cropPicPath, so its parent directory has to exist before the
        // request starts.
        out.parentFile.mkdirs()
        out.deleteOnExit()

        MediaIntents.cropImage(activity, picPath, cropPicPath,cropWidth, cropHeight,cropWidth,cropHeight).subscribeBy {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only a successful crop switches picPath to the cropped file. Any other result
                // code ends the flow with an empty path.
                this.picPath = cropPicPath
                compress()
            } else {
                callback.invoke("")
            }
        }
    }

    internal fun compress() {
        if (picPath.isBlank()) {
            callback.invoke("")
            return
        }
        Single.create<Bitmap> {
            val options = BitmapFactory.Options()
            // Bounds-only decode: it fills outWidth and outHeight without allocating pixels, so
            // the sample size can be chosen first.
            options.inJustDecodeBounds = true //只读取图片尺寸
            BitmapFactory.decodeFile(this.picPath, options)
            val imageW = 1080
            val imageH = 1920
            options.apply {
                //是否大于要压缩的大小
                if (outWidth > imageW || outHeight > imageH) {
                    // For example, a 4000x3000 photo gives max(3.70, 1.56), which rounds to an
                    // inSampleSize of 4. An image within 1080x1920 keeps the default of 1.
                    inSampleSize = Math.max(outWidth / imageW.toFloat(), outHeight / imageH.toFloat()).roundToInt()
                }
            }
            options.inJustDecodeBounds = false

            val bitmap = BitmapFactory.decodeFile(this.picPath, options)
            // The subsampled bitmap is then fitted into 1080x1920, and the original is recycled
            // only when the resize produced a new object.
            val rbitmap = TransformChain.wrap(bitmap).resize(imageW, imageH, ScaleMode.fit).apply()
            if(bitmap != rbitmap && !bitmap.isRecycled){
                bitmap.recycle()
            }
            it.onSuccess(rbitmap)
        }.map {
            val path = createTempPicturePath()
            var max = 0
            var q = 80
            ByteArrayOutputStream().use { stream ->
                //逐步降低质量，直到不超过200KB
                while (q > 0 && (max == 0 || max > 200 * 1024)) {
                    // Each pass has to clear the previous attempt so the stream size reflects only
                    // the current quality.
                    stream.reset()
                    //q是JPEG压缩质量
                    it.compress(Bitmap.CompressFormat.JPEG, q, stream)
                    max = stream.size()
                    q -= 10
                }
                FileOutputStream(path).use { fos ->
                    fos.write(stream.toByteArray())
                }
            }
            return@map path
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(activity)
            .subscribeBy({
                // This handler ignores its argument and returns the uncompressed picPath. The
                // other handler returns the path of the newly written compressed file.
                callback.invoke(picPath)
            }) {
                callback.invoke(it)
            }
    }

    /**
     * ExifInterface(InputStream) needs API 24, which matches the version check at the gallery call
     * site.
     */
    @TargetApi(24)
    private fun rotate(inStream: InputStream, picPath: String) {
        // The bytes are buffered once because the EXIF reader and the bitmap decoder each need the
        // data from the start.
        val arrData = inStream.readBytes()
        ByteArrayInputStream(arrData).use {
            rotate({ ExifInterface(it) }, { BitmapFactory.decodeByteArray(arrData, 0, arrData.size) }, picPath)
        }
    }
    private fun rotate(picPath: String, targetPath: String) {
        rotate({ ExifInterface(picPath) }, { BitmapFactory.decodeFile(picPath) }, targetPath)
    }

    //按EXIF方向旋转图片，并以JPEG保存到path
    private fun rotate(exifSupplier: () -> ExifInterface, bitmapSupplier: () -> Bitmap, path: String) {
        val exifInterface = exifSupplier()
        val orien = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three pure rotations are handled. Every other orientation value, including the
        // mirrored ones, leaves the pixels unturned.
        val rotate = when (orien) {
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180f
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90f
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270f
            }
            else -> {
                0f
            }
        }
        // The decode happens lazily through the supplier, and the source bitmap is recycled once
        // the rotated copy is made.
        var bitmap = if (rotate != 0f) {
            val ibmp = bitmapSupplier()
            var mat = Matrix()
            mat.postRotate(rotate)
            Bitmap.createBitmap(ibmp, 0, 0, ibmp.width, ibmp.height, mat, true)
                .apply {
                    if (this != ibmp) {
                        ibmp.recycle()
                    }
                }
        } else {
            bitmapSupplier()
        }
        val rfile = File(path)
        rfile.deleteOnExit()
        rfile.parentFile.mkdirs()
        rfile.createNewFile()
        FileOutputStream(rfile).use {
            // The output is always JPEG at quality 80, whatever the source format was, and the
            // bitmap is freed once it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        bitmap.recycle()
    }

    fun cropPicture(width: Int, height: Int): PictureChooseDialog {
        // Both sides must be positive to enable cropping. Any zero or negative value turns
        // cropping off, and the method returns the dialog so calls can be chained.
        if (width > 0 && height > 0) {
            this.cropPicture = true
            this.cropWidth = width
            this.cropHeight = height
        }else{
            this.cropPicture = false
        }
        return this
    }

    fun show(callback: (path: String) -> Unit) {
        // The callback is stored before the dialog appears, because every later stage reports
        // through this field.
        this.callback = callback
        DialogHelper.builder().contentView(createSourceTypeDialogView()).widthPercent(1f).gravity(Gravity.BOTTOM).show()
    }
}
