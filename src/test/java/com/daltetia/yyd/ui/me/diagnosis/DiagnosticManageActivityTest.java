/*
 * Checks that the downloadable diagnosis templates entry opens a placeholder screen, with the
 * entry name as its title and an empty-state message.
 */
package com.daltetia.yyd.ui.me.diagnosis;

import com.daltetia.yyd.ui.TodoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DiagnosticManageActivityTest extends DiagnosisTest {

    @Test
    public void downloadTemplatesOpensThePlaceholder() {
        login().click("mine").click("诊断模板管理").click("诊断模板");
        assertTrue(host.top() instanceof TodoActivity);
        assertEquals("诊断模板", host.top().getTitle());
        host.view("暂无诊断模板");
    }
}
