/*
 * Mirrors a three-level region tree. Province entries keep their cities in nextList, and each city
 * keeps its districts in its own nextList.
 */
package com.example.library_comment.bean;

import java.util.List;

/**
 * Region tree of assets/province.json: provinces, their cities, and the cities' districts.
 */
public class DiquBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;
        /**
         * Both levels use the JSON key nextList; only the element type changes with depth,
         * NextListBeanX for cities and NextListBean for districts, so the class nesting must
         * follow the nesting in the file.
         */
        private List<NextListBeanX> nextList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<NextListBeanX> getNextList() {
            return nextList;
        }

        public static class NextListBeanX {

            private int id;
            private String name;
            private List<NextListBean> nextList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<NextListBean> getNextList() {
                return nextList;
            }

            /**
             * Leaf level with only an id and a name.
             */
            public static class NextListBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
