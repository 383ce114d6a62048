// Stands in for the app's API server: request body parsing and the PDF and PNG files it serves.
package server

import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.Deflater

internal class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** A URL-encoded query or form body as a map (the last value of a repeated key wins). */
internal fun parseForm(body: String?): Map<String, String> =
    (body ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        val v = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

/** A multipart/form-data body split by the boundary named in its content type. */
internal fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
    val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
    val raw = String(body, Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val sep = chunk.indexOf("\r\n\r\n")
        if (sep < 0) return@mapNotNull null
        val head = chunk.substring(0, sep)
        val content = chunk.substring(sep + 4).removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
        val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            ?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }
        val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
        Part(name, fileName, type, content.toByteArray(Charsets.ISO_8859_1))
    }
}

/** A one-page PDF showing the given lines (non-ASCII characters print as '?'). */
internal fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, line ->
        val safe = line.map { if (it.code in 32..126) it else '?' }.joinToString("")
            .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        (if (i == 0) "/F1 20 Tf 72 770 Td " else "/F1 12 Tf 0 -28 Td ") + "($safe) Tj"
    }.joinToString("\n", "BT\n", "\nET")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream"
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** A 96x96 PNG of a red seal: a ring with a bar across it. */
internal fun stampPng(): ByteArray {
    val size = 96
    val rows = ByteArrayOutputStream()
    for (y in 0 until size) {
        rows.write(0)
        for (x in 0 until size) {
            val d = Math.hypot(x - 47.5, y - 47.5)
            val ink = d in 38.0..46.0 || (d < 38 && y in 44..51)
            rows.write(byteArrayOf(0xCC.toByte(), 0x22, 0x22, if (ink) 0xFF.toByte() else 0))
        }
    }
    val deflater = Deflater().apply { setInput(rows.toByteArray()); finish() }
    val packed = ByteArrayOutputStream()
    val buf = ByteArray(8192)
    while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf))
    val out = ByteArrayOutputStream()
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, data: ByteArray) {
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        val typed = type.toByteArray(Charsets.US_ASCII) + data
        out.write(typed)
        out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(typed) }.value.toInt()).array())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(6).put(0).put(0).put(0).array())
    chunk("IDAT", packed.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
