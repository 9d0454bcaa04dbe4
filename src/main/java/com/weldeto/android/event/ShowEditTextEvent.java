/*
 * Holds an article id and a parent person id, read back through getters.
 */
package com.weldeto.android.event;

public class ShowEditTextEvent {
        /**
         * These fields are package-private, so code in the same package can change them even
         * though there are no setters.
         */
        int article_id;//文章id
        int parent_person_id;//回复人的id


        public ShowEditTextEvent(int article_id, int parent_person_id) {

            this.article_id = article_id;
            this.parent_person_id = parent_person_id;
        }

        public int getParent_person_id() {
            return parent_person_id;
        }

        public int getArticle_id() {
            return article_id;
        }
}
