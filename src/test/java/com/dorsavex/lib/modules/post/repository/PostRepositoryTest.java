/*
 * Tests PostRepository.toRows as a plain JUnit test with no Android runtime. A single DTO is
 * reused across three calls, and its today and earlier deal lists are emptied between calls to
 * cover the first page, a later page and an empty first page.
 */
package com.dorsavex.lib.modules.post.repository;

import com.dorsavex.lib.modules.post.model.DailyListBean;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_Deals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily list's rows: the title row heads the earlier deals on the first page only. */
public class PostRepositoryTest {

    /**
     * Builds a deal with only postId and title set; the row's getId is expected to be this id as a
     * string.
     */
    private static Api_YITSHOPCONTENTSERVICE_Deals deal(int id) {
        Api_YITSHOPCONTENTSERVICE_Deals deal = new Api_YITSHOPCONTENTSERVICE_Deals();
        deal.postId = id;
        deal.title = "deal " + id;
        return deal;
    }

    @Test
    public void titleRowHeadsTheEarlierDealsOnTheFirstPageOnly() {
        Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO result = new Api_YITSHOPCONTENTSERVICE_DailyNewDealsDetailListDTO();
        result.todayDeals = new ArrayList<>(Collections.singletonList(deal(1)));
        result.beforeDeals = new ArrayList<>(Collections.singletonList(deal(2)));
        // First page with one deal on each side: the rows are the today deal, then a title row,
        // then the earlier deal, giving 3 rows with ids "1", title, "2".
        List<DailyListBean> first = PostRepository.toRows(result, true);
        assertEquals(3, first.size());
        assertEquals("1", first.get(0).getId());
        assertTrue(first.get(1).isTitle());
        assertEquals("2", first.get(2).getId());

        result.todayDeals = new ArrayList<>();
        // On a later page, the lone earlier deal comes with no title row in front of it, so there
        // is 1 row and it is not a title.
        List<DailyListBean> next = PostRepository.toRows(result, false);
        assertEquals(1, next.size());
        assertFalse(next.get(0).isTitle());

        result.beforeDeals = new ArrayList<>();
        // With both lists empty, even the first page yields no rows, so the title row is never
        // added by itself.
        assertTrue(PostRepository.toRows(result, true).isEmpty());
    }
}
