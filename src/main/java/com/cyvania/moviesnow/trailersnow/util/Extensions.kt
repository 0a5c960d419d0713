package com.cyvania.moviesnow.trailersnow.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Locale.ENGLISH keeps month abbreviations such as "Jan" the same on any device locale.
 */
private val dayMonthYear = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)

/** "1946-01-25" → "25 Jan 1946"; null → empty; text that is no date is shown as it is. */
@BindingAdapter("date")
fun TextView.date(value: String?) {
    // LocalDate.parse expects ISO "yyyy-MM-dd". A null or other text throws inside runCatching and
    // falls to the default.
    text = runCatching { LocalDate.parse(value).format(dayMonthYear) }.getOrDefault(value ?: "")
}

@BindingAdapter("releaseDate")
fun TextView.releaseDate(value: String?) = date(value)

/** The number of credits, "-" when there are none to count. */
@BindingAdapter("castCount")
fun TextView.castCount(cast: List<*>?) {
    // An empty list gives "0". Only a null list gives "-".
    text = cast?.size?.toString() ?: "-"
}

/** 142 → "2h 22m". */
@BindingAdapter("runtime")
fun TextView.runtime(minutes: Int?) {
    // 45 gives "0h 45m"; null gives "-".
    text = if (minutes == null) "-" else "${minutes / 60}h ${minutes % 60}m"
}

/** 1234567 → "$1,234,567"; 0 (unknown) → "-". */
@BindingAdapter("revenue")
fun TextView.revenue(revenue: Long) {
    // Locale.US fixes the grouping to commas whatever the device locale is.
    text = if (revenue == 0L) "-" else String.format(Locale.US, "$%,d", revenue)
}

/**
 * A budget of 0 shows "-", the same as revenue.
 */
@BindingAdapter("budget")
fun TextView.budget(budget: Int) = revenue(budget.toLong())

/** 12345 → "12,345". */
@BindingAdapter("voteCount")
fun TextView.voteCount(count: Int) {
    // Locale.US keeps the comma grouping on every device.
    text = String.format(Locale.US, "%,d", count)
}
