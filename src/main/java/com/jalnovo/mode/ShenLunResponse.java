/*
 * Models a reply whose data holds an sj_id string and a TimusBean. TimusBean groups a liwen
 * string, a timu list of TimuBean items and a cailiao list of CailiaoBean items. Each TimuBean
 * carries title, need, score and id, and each CailiaoBean carries a title and a content. The
 * nested samples in the comments show the shape of one such reply.
 */
package com.jalnovo.mode;

import java.util.List;

public class ShenLunResponse extends BaseMode {


    public DataBean data;

    public static class DataBean {
        /**
         * sj_id : 5
         * timus : {"liwen":"极简学习法近年来受到很多人的追捧，许多学生尤其是职场人士都希望通过极简学习法实现在有限的时间里快速提高学习效果。 请结合你自己的情况，综合运用极简学习法的各方面思想，论述如何合理地安排复习时间。","timu":[{"title":"提出合理统筹解决问题的一种或两种方法","need":"需点出两点要求 点明统筹方法在提升学习效率中的作用","score":3,"id":37},{"title":"结合材料谈设计统筹方法中要考虑的关键之处（为什么这个安排能够提高整体效率）","need":"结合材料谈设计统筹方法中要考虑的关键之处（为什么这个安排能够提高整体效率","score":3,"id":38}],"cailiao":[{"title":"材料1：选择放弃因素","content":"就像淹没脚后跟的温水让青蛙温柔地走向死亡一样，南港口小港埠和东拉西扯的娱乐节目让你错过了一切机遇。我们总以为自己有很多时间。我们总能在某一天变强大。我们把注意力放在本应该专心对待的事情上，放到永远找不出意义的事情上，我们告诉自己，总有一天可以改正的。而在这时，你一定要做出选择了。为你自己做出选择！选择自己的成长、成功和梦想。你有太过特别的命运去获得敬仰，所以不要像凡夫俗子一样碌碌无为。当然，如果你已经找到了你真正的使命，就停在那里，直到你找到能够让你成从找到那里的东西。如果你还没有找到你的使命，就走出去并找到你的使命。"},{"title":"材料2：每个人都是特别存在","content":"那么请告诉恩尼斯，除非他有什么话要对上帝说，否则闭嘴吧。其实我是个特殊的存在，一个生命只有一次的特殊个体，不可能突然在时间的循环中重复更生。所以我只有一个人生，一定要比别人活得更有趣，我活着就是为了实现自己的梦想。我不是一个可以被您随意拨弄的木偶，也不是一个可以靠着别人的赏赐活下去的乞丐，我要自己养活自己。我不是一个不明事理的小孩，不是无法独立的弱者。我有自己的意志，我就算是一粒尘，都是一粒有自己意志的尘。"}]}
         */

        public String sj_id;
        /**
         * timus is a single object, not a list; the repeated items sit one level down, in timu and
         * cailiao.
         */
        public TimusBean timus;

        public static class TimusBean {
            /**
             * liwen : 极简学习法近年来受到很多人的追捧，许多学生尤其是职场人士都希望通过极简学习法实现在有限的时间里快速提高学习效果。 请结合你自己的情况，综合运用极简学习法的各方面思想，论述如何合理地安排复习时间。
             * timu : [{"title":"提出合理统筹解决问题的一种或两种方法","need":"需点出两点要求 点明统筹方法在提升学习效率中的作用","score":3,"id":37},{"title":"结合材料谈设计统筹方法中要考虑的关键之处（为什么这个安排能够提高整体效率）","need":"结合材料谈设计统筹方法中要考虑的关键之处（为什么这个安排能够提高整体效率","score":3,"id":38}]
             * cailiao : [{"title":"材料1：选择放弃因素","content":"就像淹没脚后跟的温水让青蛙温柔地走向死亡一样，南港口小港埠和东拉西扯的娱乐节目让你错过了一切机遇。我们总以为自己有很多时间。我们总能在某一天变强大。我们把注意力放在本应该专心对待的事情上，放到永远找不出意义的事情上，我们告诉自己，总有一天可以改正的。而在这时，你一定要做出选择了。为你自己做出选择！选择自己的成长、成功和梦想。你有太过特别的命运去获得敬仰，所以不要像凡夫俗子一样碌碌无为。当然，如果你已经找到了你真正的使命，就停在那里，直到你找到能够让你成从找到那里的东西。如果你还没有找到你的使命，就走出去并找到你的使命。"},{"title":"材料2：每个人都是特别存在","content":"那么请告诉恩尼斯，除非他有什么话要对上帝说，否则闭嘴吧。其实我是个特殊的存在，一个生命只有一次的特殊个体，不可能突然在时间的循环中重复更生。所以我只有一个人生，一定要比别人活得更有趣，我活着就是为了实现自己的梦想。我不是一个可以被您随意拨弄的木偶，也不是一个可以靠着别人的赏赐活下去的乞丐，我要自己养活自己。我不是一个不明事理的小孩，不是无法独立的弱者。我有自己的意志，我就算是一粒尘，都是一粒有自己意志的尘。"}]
             */

            public String liwen;
            /**
             * A plain List, so finding an item by its id means scanning the list.
             */
            public List<TimuBean> timu;
            public List<CailiaoBean> cailiao;

            public static class TimuBean {
                /**
                 * title : 提出合理统筹解决问题的一种或两种方法
                 * need : 需点出两点要求 点明统筹方法在提升学习效率中的作用
                 * score : 3
                 * id : 37
                 */

                public String title;
                public String need;
                /**
                 * answer_explain and is_collect are declared here but are absent from the sample;
                 * when unassigned they stay null and 0.
                 */
                public String answer_explain;
                /**
                 * Holds whole numbers only, as in the sample value 3.
                 */
                public int score;
                public int id;
                public int is_collect;
            }

            /**
             * Holds a title and a content string, as in the two entries of the sample cailiao
             * list.
             */
            public static class CailiaoBean {
                /**
                 * title : 材料1：选择放弃因素
                 * content : 就像淹没脚后跟的温水让青蛙温柔地走向死亡一样，南港口小港埠和东拉西扯的娱乐节目让你错过了一切机遇。我们总以为自己有很多时间。我们总能在某一天变强大。我们把注意力放在本应该专心对待的事情上，放到永远找不出意义的事情上，我们告诉自己，总有一天可以改正的。而在这时，你一定要做出选择了。为你自己做出选择！选择自己的成长、成功和梦想。你有太过特别的命运去获得敬仰，所以不要像凡夫俗子一样碌碌无为。当然，如果你已经找到了你真正的使命，就停在那里，直到你找到能够让你成从找到那里的东西。如果你还没有找到你的使命，就走出去并找到你的使命。
                 */

                public String title;
                public String content;
            }
        }
    }
}
