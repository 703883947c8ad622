/*
 * Room type converters that store each event as AES/CBC-encrypted hex text of its JSON form and
 * rebuild the event on read. Both directions share one key and IV, read lazily from the "keys"
 * MMKV store on first use. A null value passes through as null in both directions.
 */
package com.briretia.core.dao

import androidx.room.TypeConverter
import com.briretia.core.utils.JsonUtils
import com.blankj.utilcode.util.EncryptUtils
import proto.EventOuterClass
import storage.MmkvManager

class Converters {
    private val aesKey: ByteArray by lazy { MmkvManager.get().mmkv("keys").getBytes("AES256", ByteArray(0)) }
    private val aesIv: ByteArray by lazy { MmkvManager.get().mmkv("keys").getBytes("AESIV", ByteArray(0)) }

    // 加密
    @TypeConverter
    fun encrypt(event: EventOuterClass.Event?): String? =
        event?.let {
            // Serializes the event to JSON, encrypts the bytes and hex-encodes the result, so the
            // column holds plain text.
            EncryptUtils.encryptAES2HexString(
                JsonUtils.toJson(it).toByteArray(),
                aesKey,
                "AES/CBC/PKCS5PADDING",
                aesIv
            )
        }

    // 解密
    @TypeConverter
    fun decrypt(eventName: String?): EventOuterClass.Event? =
        eventName?.let {
            // Decrypts the hex text, decodes the bytes as UTF-8 and parses the JSON back into an
            // Event, so this must mirror the steps in encrypt.
            JsonUtils.fromJson(
                String(
                    EncryptUtils.decryptHexStringAES(
                        it,
                        aesKey,
                        "AES/CBC/PKCS5PADDING",
                        aesIv
                    ),
                    Charsets.UTF_8
                ),
                EventOuterClass.Event::class.java
            )
        }
}
