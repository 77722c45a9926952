/*
 * Small local stand-in for the ImagePicker library (com.esafirm.imagepicker), which no Maven
 * registry serves. registerImagePicker registers a launcher on a fragment; launch() opens the
 * system's image picker (and, when the camera is allowed, offers the camera beside it). Each
 * picked image is copied into the app's cache, so the callback gets images whose path is a real
 * file; at most one image in SINGLE mode and at most `limit` in MULTIPLE mode. A cancelled pick
 * hands back an empty list.
 */
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImagePickerLauncher internal constructor(private val fragment: Fragment) {

    internal lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var config: ImagePickerConfig = ImagePickerConfig()

    fun launch(config: ImagePickerConfig) {
        this.config = config
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE && config.limit != 1)
        val chooser = Intent.createChooser(pickIntent, config.imageTitle ?: config.folderTitle)
        if (config.isShowCamera) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        }
        resultLauncher.launch(chooser)
    }

    internal fun imagesOf(result: ActivityResult): List<Image> {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) {
            return emptyList()
        }
        val context = fragment.requireContext()
        val maxCount = when {
            config.mode == ImagePickerMode.SINGLE -> 1
            config.limit > 0 -> config.limit
            else -> Int.MAX_VALUE
        }

        val uris = mutableListOf<Uri>()
        val clipData = data.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                uris.add(clipData.getItemAt(i).uri)
            }
        } else {
            data.data?.let { uris.add(it) }
        }

        val images = uris.take(maxCount).mapNotNull { copyToCache(context, it) }.toMutableList()
        // The camera hands back its photo as a small bitmap when no output file was given.
        @Suppress("DEPRECATION")
        val photo = data.extras?.get("data") as? Bitmap
        if (images.isEmpty() && photo != null) {
            val file = newCacheFile(context, "jpg")
            FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            images.add(Image(file.absolutePath))
        }
        return images
    }

    /** A picked image that cannot be read is left out. */
    private fun copyToCache(context: Context, uri: Uri): Image? = try {
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val file = newCacheFile(context, extension)
        context.contentResolver.openInputStream(uri)?.use { source ->
            FileOutputStream(file).use { source.copyTo(it) }
            Image(file.absolutePath)
        }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    private fun newCacheFile(context: Context, extension: String): File {
        val dir = File(context.cacheDir, "image_picker")
        dir.mkdirs()
        return File.createTempFile("picked_", ".$extension", dir)
    }
}

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val launcher = ImagePickerLauncher(this)
    launcher.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(launcher.imagesOf(result))
    }
    return launcher
}
