/*
 * Provides one generic list adapter for every screen and a helper that ties it to a Room query and
 * a search field. showList keeps the latest rows from the query, filters them by the trimmed
 * search text, and pushes the result into the adapter, whose items setter redraws every row.
 */
package com.bridarix.directchat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list whose rows are [B] bindings, each filled by [bind] with its item. */
class BindingAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val bind: B.(T) -> Unit,
) : RecyclerView.Adapter<BindingAdapter.Holder<B>>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Every row is rebound on any change, since no per-item changes are computed.
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The bind lambda runs with the row's binding as receiver, so it can set the views and click
     * listeners for that item.
     */
    override fun onBindViewHolder(holder: Holder<B>, position: Int) = holder.binding.bind(items[position])
}

/**
 * Shows [source] in [adapter] while the view lives: [empty] when it has no rows, [data] otherwise,
 * and of its rows those that [matches] the text of [search].
 */
fun <T> Fragment.showList(
    source: LiveData<List<T>>,
    adapter: BindingAdapter<T, *>,
    search: EditText,
    empty: View,
    data: View,
    matches: (T, String) -> Boolean,
) {
    // Holds the last full list from the query. The filter always starts from it, so clearing the
    // search brings back every row.
    var all = emptyList<T>()
    // A search of " 79 " is trimmed to "79", and a blank search shows every row unfiltered.
    val refresh = {
        val query = search.text.toString().trim()
        adapter.items = if (query.isEmpty()) all else all.filter { matches(it, query) }
    }
    // Tied to the view's lifecycle, so the observer stops when the view is destroyed and a new
    // view registers a fresh one.
    source.observe(viewLifecycleOwner) { rows ->
        all = rows
        // Visibility follows the unfiltered rows, so a search that matches nothing still shows the
        // data view, only with no rows in it.
        empty.isVisible = rows.isEmpty()
        data.isVisible = rows.isNotEmpty()
        refresh()
    }
    // Each edit filters the held rows again without querying the database.
    search.doAfterTextChanged { refresh() }
}
