package com.belsarix.drops.presentation.brands

class Helpers {
    companion object {
        // Maps each position in test to the index of its section; items without a section keep the previous one
        fun sectionsHelper(
            sections: List<String>,
            test: ArrayList<String>
        ): HashMap<Int, Int> {
            with(HashMap<Int, Int>()) {
                // Starts at 0, so items before the first match map to section 0. For example,
                // sections [A, B] and test [x, A, y, B] give {0:0, 1:0, 2:0, 3:1}.
                var result = 0
                test.forEachIndexed { index, item ->
                    if (sections.contains(item)) result = sections.indexOfFirst {
                        it == item
                    }
                    this[index] = result
                }
                return this
            }
        }
    }
}
