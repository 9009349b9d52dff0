package com.cynemex.ai44.database.entity

import androidx.room.Entity

/** A finished drawing of [user]: its DrawBean as JSON in [bean], keyed by the bean's [time]. */
@Entity(primaryKeys = ["user", "time"])
class DrawingRecord(val user: String, val time: Long, val bean: String)
