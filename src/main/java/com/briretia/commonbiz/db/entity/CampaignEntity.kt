package com.briretia.commonbiz.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The userId index speeds lookups and filters on that column, at some cost on insert.
 */
@Entity(indices = [Index(value = arrayOf("userId"))])
@Keep
data class CampaignEntity(
    val userId: String,
    val showTime: Long? = null,
    val code: String,
    val endTime: Long?,
    val frequency: String?,
    val imagePath: String?,
    val imageUrl: String?,
    val name: String?,
    val startTime: Long?,
    val targetUsers: String?,
    val triggerCode: String?,
    val buttonActionStatus: String?,
    val linkType: String?,
    val title: String?,
    val url: String?,
    val clickPath: String?,
    val clickUrl: String?,
    val unclickPath: String?,
    val unclickUrl: String?,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
