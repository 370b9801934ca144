/*
 * Tests operation plug-ins through OperationServiceRunner, which runs a plug-in over the given
 * bills and returns an OperationResult. The tests read its success ids, errors and message from
 * that result. Bills are built from nested Example rows, and Host captures the steps a plug-in
 * logs. The tests cover a date check, a bill-number rollback, a progress record across
 * asynchronous switches, and a traced operation.
 */
package kd.bos.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import kd.bos.plugin.example.Example;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.plugin.OperationServiceRunner;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.entity.validate.ValidationErrorInfo;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.BeforeExecuteOperationTransactionSample;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.BeginOperationTransactionTwoSample;
import kd.bos.plugin.sample.bill.bizoperation.bizcase.SwitchAsynSampleOpPlugin;
import kd.bos.plugin.test.dynplugin.OperationDynamicProxyPluginTestPlugin;

class OperationsTest {

    /**
     * One entity type is shared by every bill that the bill helper builds.
     */
    private static final MainEntityType BILL = new MainEntityType("kdtest_bill");

    private static Date day(int dayOfMonth) {
        // Calendar months count from zero, so 11 is December.
        return new GregorianCalendar(2026, 11, dayOfMonth).getTime();
    }

    /**
     * The first sub-entry row is valid, delivering on day 10 with day 12 as the last date. The
     * second row takes the dates under test.
     */
    private static DynamicObject bill(Object pk, Date delivery, Date last) {
        DynamicObject bill = new DynamicObject(BILL);
        bill.setPkValue(pk);
        bill.set("entryentity", Example.rows(Example.entity(null, "subentryentity", Example.rows(
                Example.entity(null, "deliverydate", day(10), "lastdate", day(12)),
                Example.entity(null, "deliverydate", delivery, "lastdate", last)))));
        return bill;
    }

    @Test
    void onlyBillsWithDeliveryDatesInOrderGoOn() {
        BeforeExecuteOperationTransactionSample plugin = new BeforeExecuteOperationTransactionSample();
        PreparePropertysEventArgs prepare = new PreparePropertysEventArgs();
        plugin.onPreparePropertys(prepare);
        // The plug-in asks for both date fields to be loaded, in this order.
        assertEquals(Arrays.asList("deliverydate", "lastdate"), prepare.getFieldKeys());

        // Bill 101 delivers on day 20, after its last date of day 15, so it fails. Bill 100, with
        // equal dates, passes, and so does bill 102, which has no delivery date.
        OperationResult result = OperationServiceRunner.run(plugin, bill(100L, day(15), day(15)),
                bill(101L, day(20), day(15)), bill(102L, null, day(15)));
        assertEquals(Arrays.asList(100L, 102L), result.getSuccessPkIds());
        assertEquals(1, result.getAllErrorInfo().size());
        ValidationErrorInfo error = result.getAllErrorInfo().get(0);
        // The message shows both dates as year-month-day.
        assertEquals("预计送货日期(2026-12-20)，不能晚于最迟送货日期(2026-12-15)！", error.getMessage());
        assertEquals(101L, error.getPkValue());
        // The index is zero-based among the bills passed in, so the second bill is 1.
        assertEquals(1, error.getDataEntityIndex());
        assertEquals(ErrorLevel.Error, error.getLevel());
    }

    @Test
    void whenEveryBillFailsTheOperationIsCancelled() {
        OperationResult result = OperationServiceRunner.run(new BeforeExecuteOperationTransactionSample(),
                bill(1L, day(20), day(15)), bill(2L, day(14), day(13)));
        // When every bill fails, the operation is not successful and no ids succeed.
        assertFalse(result.isSuccess());
        assertTrue(result.getSuccessPkIds().isEmpty());
        assertEquals(2, result.getAllErrorInfo().size());
    }

    @Test
    void billNumberWithZeroRollsBack() {
        // Bills whose number has no 0, and a bill with no number at all, pass.
        OperationResult passed = OperationServiceRunner.run(new BeginOperationTransactionTwoSample(),
                Example.entity(1L, "billno", "A123"), Example.entity(2L, "billno", "B456"), Example.entity(3L));
        assertTrue(passed.isSuccess());
        // A102 contains a 0, so the whole run fails with the plug-in's message.
        OperationResult failed = OperationServiceRunner.run(new BeginOperationTransactionTwoSample(),
                Example.entity(4L, "billno", "A102"));
        assertFalse(failed.isSuccess());
        assertEquals("单据编号中含有‘0’时抛异常", failed.getMessage());
    }

    private static List<String> loops(String format, int count) {
        // Formats each index from 0 with the count; for count 2 the arguments are (0, 2) and then
        // (1, 2).
        return IntStream.range(0, count).mapToObj(i -> String.format(format, i, count)).collect(Collectors.toList());
    }

    @Test
    void switchToAsynchronousRecordsTheSwitchesAndEachFeedback() {
        SwitchAsynSampleOpPlugin plugin = new SwitchAsynSampleOpPlugin();
        assertTrue(OperationServiceRunner.run(plugin, Example.entity(1L, "billno", "A1")).isSuccess());
        List<String> expected = new ArrayList<>();
        expected.addAll(loops(" 循环第  %s / %s 次", 2));
        expected.addAll(loops(" 循环第  %s / %s 次", 2));
        expected.add("swithToAsyn");
        expected.addAll(loops("自定义校验器，进行第  %s / %s 批数据检查", 10));
        expected.add("swithToAsyn");
        expected.addAll(loops(" 循环第  %s / %s 次", 10));
        // Three more two-step runs follow after the second switch.
        for (int step = 0; step < 3; step++) {
            expected.addAll(loops(" 循环第  %s / %s 次", 2));
        }
        // The progress records must match this exact sequence, including both switch markers.
        assertEquals(expected, plugin.getOperateProgress().getRecords());
    }

    @Test
    void operationTraceLogsEachStepAndRollsBackOnlyForTheFirstBill() {
        String name = OperationDynamicProxyPluginTestPlugin.class.getName() + " ";
        // Each logged message is the class name, a space and the step name, so the prefix is
        // stripped before the steps are compared.
        List<String> steps = Host.logged(OperationDynamicProxyPluginTestPlugin.class, () -> assertTrue(OperationServiceRunner
                .run(new OperationDynamicProxyPluginTestPlugin(), Example.entity(1L, "billno", "A1")).isSuccess()));
        assertEquals(Arrays.asList("onPreparePropertys", "onAddValidators", "beforeExecuteOperationTransaction",
                "beginOperationTransaction", "endOperationTransaction", "afterExecuteOperationTransaction"),
                steps.stream().map(step -> step.replace(name, "")).collect(Collectors.toList()));

        List<OperationResult> rolledBack = new ArrayList<>();
        // Bill number 123 makes the operation fail, and rollbackOperation is the last step logged.
        steps = Host.logged(OperationDynamicProxyPluginTestPlugin.class, () -> rolledBack.add(OperationServiceRunner
                .run(new OperationDynamicProxyPluginTestPlugin(), Example.entity(2L, "billno", "123"))));
        assertEquals(name + "rollbackOperation", steps.get(steps.size() - 1));
        assertEquals("测试操作失败并回滚。", rolledBack.get(0).getMessage());

        // With a passing bill first and bill 123 second, no rollback is logged and the run still
        // succeeds.
        steps = Host.logged(OperationDynamicProxyPluginTestPlugin.class, () -> assertTrue(OperationServiceRunner.run(
                new OperationDynamicProxyPluginTestPlugin(), Example.entity(3L, "billno", "A1"), Example.entity(4L, "billno", "123"))
                .isSuccess()));
        assertFalse(steps.contains(name + "rollbackOperation"));
        // The earlier rolled-back result lists no successful ids.
        assertEquals(Collections.emptyList(), rolledBack.get(0).getSuccessPkIds());
    }
}
